// Stand-in for the Google Mobile Ads SDK's AdListener (not served here): c() is told when a load
// fails.
package q3;

public abstract class a_2 {
    public void c(com.google.android.gms.ads.e_2 error) {
    }
}
