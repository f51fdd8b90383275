// Stand-in for the ads SDK's JavaScript engine error (an SDK internal, not served here).
package engine;

public class EngineError extends Exception {
    public EngineError(String message) {
        super(message);
    }
}
