// Stand-in for Google Play services' TaskCompletionSource (not served here).
package y4;

public class h_2<T> {

    public final s_2<T> a = new s_2<>();

    /** setResult. */
    public void b(T result) {
        // A second completion is accepted here, where Play services throws.
        a.j(result);
        a.o();
    }

    /** setException. */
    public void a(Exception error) {
        a.k(error);
        a.o();
    }
}
