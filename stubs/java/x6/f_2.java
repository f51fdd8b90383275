// Stand-in for Firebase Database's FirebaseDatabase (not served here): the root URL, its app,
// and the repo the caller makes on first use.
package x6;

public class f_2 {

    public final String a;
    public final com.google.firebase.a_2 b;
    public c7.k_2 c;

    public f_2(com.google.firebase.a_2 app, String rootUrl) {
        this.a = rootUrl;
        this.b = app;
    }
}
