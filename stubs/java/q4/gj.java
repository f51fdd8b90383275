// Stand-in for the Google Mobile Ads SDK's native ad options parcel (not served here).
package q4;

public class gj {
    public final t3.d_2 a;

    public gj(t3.d_2 options) {
        a = options;
    }
}
