// Stand-in for the Google Mobile Ads SDK's AdSize (not served here): width (a) and height (b) in
// dp; n is the standard 320x50 banner.
package q3;

public class e_2 {
    public static final e_2 n = new e_2(320, 50);

    public final int a;
    public final int b;

    public e_2(int width, int height) {
        a = width;
        b = height;
    }
}
