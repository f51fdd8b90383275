// Stand-in for the Google Mobile Ads SDK's native ad (not served here): a holds the text assets
// (b() the headline), c the icon (null: none).
package q4;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class tn extends NativeAd {
    public final Assets a;
    public final Icon c = null;
    private final MediaContent media;

    public tn(String headline, String body, String callToAction, MediaContent media) {
        this.a = new Assets(headline, body, callToAction);
        this.media = media;
    }

    public static class Assets {
        final String headline;
        final String body;
        final String callToAction;

        Assets(String headline, String body, String callToAction) {
            this.headline = headline;
            this.body = body;
            this.callToAction = callToAction;
        }

        public String b() throws RemoteException {
            return headline;
        }
    }

    public static class Icon {
        public Drawable b;
    }

    /**
     * Advertiser, price, star rating and store are always null in this stub, whereas a real native
     * ad returns each asset it carries and null only when absent.
     */
    @Override public String getAdvertiser() { return null; }
    @Override public String getBody() { return a.body; }
    @Override public String getCallToAction() { return a.callToAction; }
    @Override public MediaContent getMediaContent() { return media; }
    @Override public String getPrice() { return null; }
    @Override public Double getStarRating() { return null; }
    @Override public String getStore() { return null; }
}
