/*
 * Unchecked exception for dependency-graph faults, so callers need not declare it.
 */
package app.dispatch;

/**
 * A fault in the dependency graph.
 */
public class GraphException extends RuntimeException {
    public GraphException(String message) {
        super(message);
    }
}
