// Stand-in for the ads SDK's JavaScript engine callback (an SDK internal, not served here).
package engine;

public interface EngineCallback {
    void onUnavailable();
}
