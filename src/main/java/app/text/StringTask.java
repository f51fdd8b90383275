/*
 * Holds the Listener interface that receives a single string result.
 */
package app.text;

/**
 * A task that hands back a string.
 */
public class StringTask {

    public interface Listener {
        void onResult(String result);
    }
}
