// Stand-in for the Google Mobile Ads SDK's AdListener wrapper (not served here).
package q4;

public class rf {
    public final q3.a_2 a;

    public rf(q3.a_2 listener) {
        a = listener;
    }
}
