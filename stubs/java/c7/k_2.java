// Stand-in for Firebase Database's Repo (not served here): reads nodes from the database server
// over its REST form (HTTP GET <root>/<path>.json), on its own worker thread.
package c7;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONTokener;

public class k_2 {

    private final String rootUrl;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public k_2(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    /** scheduleNow: runs the work on the repo's thread. */
    public void m(Runnable work) {
        worker.execute(work);
    }

    /** Reads the value at the path: a JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL. */
    public Object a(h_2 path) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(rootUrl + path + ".json").openConnection();
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Database read of " + path + " failed: HTTP " + status);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return new JSONTokener(body.toString("UTF-8")).nextValue();
        } finally {
            connection.disconnect();
        }
    }
}
