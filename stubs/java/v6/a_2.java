// Stand-in for Firebase App Check's token provider interface (not served here).
package v6;

public interface a_2 {

    /** getToken: a task with the token result (a tokenresult.TokenResult). */
    y4.g_2 a(boolean forceRefresh);

    /** addAppCheckTokenListener. */
    void b(Object listener);
}
