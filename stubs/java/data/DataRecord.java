// Stand-in for the Firebase internals' record of values by key (an SDK internal, not served here), with the keys that were set.
package data;

import java.util.HashMap;
import java.util.Map;

import query.Value;

public class DataRecord {
    public final Map<String, Value> values = new HashMap<>();
    public final Map<String, Boolean> setKeys = new HashMap<>();

    public DataRecord copy() {
        DataRecord copy = new DataRecord();
        copy.values.putAll(values);
        copy.setKeys.putAll(setKeys);
        return copy;
    }

    public void set(String key, Value value) {
        values.put(key, value);
    }
}
