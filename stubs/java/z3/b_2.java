// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (not served here): a() a
// failed load, b() the loaded interstitial.
package z3;

public abstract class b_2 {
    public void a(com.google.android.gms.ads.e_2 error) {
    }

    public void b(Object interstitialAd) {
    }
}
