// Stand-in for Firebase Database's DataSnapshot (not served here): a value read from the server
// (as parsed by org.json), with its children.
package x6;

import org.json.JSONObject;

public class a_2 {

    private final Object value;

    public a_2(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** child: the snapshot of that child (its value null when absent). */
    public a_2 a(String child) {
        return new a_2(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /** getValue. */
    public Object b() {
        // Gives the raw org.json values, where Firebase gives Map and List.
        return value;
    }
}
