// Stand-in for the ads SDK's web view message handler (an SDK internal, not served here).
package engine;

public interface MessageHandler {
}
