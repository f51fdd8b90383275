// Stand-in for the ads SDK's page load listener (an SDK internal, not served here).
package engine;

public interface StateListener {
    void onStateChanged(boolean loaded);
}
