// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener wrapper (not served here).
package q4;

public class un {
    public final d4.b_2.c_2 a;

    public un(d4.b_2.c_2 listener) {
        a = listener;
    }
}
