/*
 * Names a dependency-graph node by its class, and toString prints that class's full name.
 */
package app.dispatch;

/**
 * A member of the dependency graph, named by the type it provides.
 */
public class Component<T> {
    public final Class<T> type;

    public Component(Class<T> type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Component<" + type.getName() + ">";
    }
}
