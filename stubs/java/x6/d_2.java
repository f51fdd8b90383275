// Stand-in for Firebase Database's DatabaseReference (not served here).
package x6;

public class d_2 extends h_2 {

    public d_2(c7.k_2 repo, c7.h_2 path) {
        super(repo, path);
    }
}
