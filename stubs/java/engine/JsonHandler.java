// Stand-in for the ads SDK's JSON message handler (an SDK internal, not served here).
package engine;

public interface JsonHandler {
}
