// Stand-in for Firebase Database's Query (not served here): a repo and a path in it.
package x6;

public class h_2 {

    public final c7.k_2 a;
    public final c7.h_2 b;

    public h_2(c7.k_2 repo, c7.h_2 path) {
        this.a = repo;
        this.b = path;
    }
}
