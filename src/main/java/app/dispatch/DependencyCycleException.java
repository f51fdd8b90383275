package app.dispatch;

import java.util.Arrays;
import java.util.List;

/**
 * DependencyCycleException indicates a cycle in the dependency graph.
 */
public class DependencyCycleException extends GraphException {
    /**
     * The members in the cycle.
     */
    public final List<Component<?>> cycle;

    public DependencyCycleException(List<Component<?>> cycle) {
        // The message lists each member's toString; a null cycle list throws NullPointerException
        // here.
        super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
        this.cycle = cycle;
    }
}
