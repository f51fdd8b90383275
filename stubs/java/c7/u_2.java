// Stand-in for Firebase Database's RepoManager (not served here).
package c7;

public class u_2 {

    /** createRepo: a repo reading from the database's root URL. */
    public static k_2 a(com.google.firebase.a_2 app, String rootUrl, x6.f_2 database) {
        return new k_2(rootUrl);
    }
}
