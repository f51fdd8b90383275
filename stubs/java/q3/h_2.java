// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not served here): a()
// dismissed, b() failed to show, c() impression, d() shown.
package q3;

public abstract class h_2 {
    public void a() {
    }

    public void b(com.google.android.gms.ads.a_2 error) {
    }

    public void c() {
    }

    public void d() {
    }
}
