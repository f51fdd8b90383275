// Stand-in for Firebase Database's ParsedUrl (not served here): the database root and the path.
package f7;

public class e_2 {

    public final String a;
    public final c7.h_2 b;

    public e_2(String root, c7.h_2 path) {
        this.a = root;
        this.b = path;
    }
}
