// Stand-in for the Google Mobile Ads SDK's NativeAd (not served here): a() advertiser, b() body,
// c() call to action, d() media, e() price, f() star rating, g() store; null when absent. c_2 is
// the listener a loaded native ad is handed to.
package d4;

import com.google.android.gms.ads.MediaContent;

public abstract class b_2 {
    public interface c_2 {
        void c(b_2 nativeAd);
    }

    public abstract String a();
    public abstract String b();
    public abstract String c();
    public abstract MediaContent d();
    public abstract String e();
    public abstract Double f();
    public abstract String g();
}
