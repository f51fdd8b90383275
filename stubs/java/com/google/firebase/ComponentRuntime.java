// Stand-in for Firebase's component container (not served here): one instance per component type.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public class ComponentRuntime {

    private final Map<Class<?>, Object> components = new HashMap<>();

    void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    /** get: the component of that type, or null. */
    public synchronized <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
