// Stand-in for Firebase Database's component (not served here): one database per root URL.
package x6;

import java.util.HashMap;
import java.util.Map;

public class g_2 {

    private final com.google.firebase.a_2 app;
    private final Map<String, f_2> instances = new HashMap<>();

    public g_2(com.google.firebase.a_2 app) {
        this.app = app;
    }

    /** get: the database for that root URL, made on first use. */
    public synchronized f_2 a(String rootUrl) {
        f_2 database = instances.get(rootUrl);
        if (database == null) {
            database = new f_2(app, rootUrl);
            instances.put(rootUrl, database);
        }
        return database;
    }
}
