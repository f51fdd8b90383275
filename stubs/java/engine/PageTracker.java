// Stand-in for the ads SDK's page load tracker (an SDK internal, not served here).
package engine;

public class PageTracker {
    public boolean loaded;

    public void markLoaded() {
        loaded = true;
    }
}
