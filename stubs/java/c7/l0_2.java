// Stand-in for Firebase Database's TokenProvider (not served here).
package c7;

import java.util.concurrent.ExecutorService;

public interface l0_2 {

    /** getToken: the token (or null) goes to the listener. */
    void a(boolean forceRefresh, a_2 listener);

    /** addTokenChangeListener. */
    void b(ExecutorService executor, b_2 listener);

    /** GetTokenCompletionListener. */
    interface a_2 {
    }

    /** TokenChangeListener. */
    interface b_2 {
    }
}
