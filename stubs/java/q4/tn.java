// Stand-in for the Google Mobile Ads SDK's native ad (not served here): a holds the text assets
// (b() the headline), c the icon (null: none).
package q4;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;

public class tn extends d4.b_2 {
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

    @Override public String a() { return null; }
    @Override public String b() { return a.body; }
    @Override public String c() { return a.callToAction; }
    @Override public MediaContent d() { return media; }
    @Override public String e() { return null; }
    @Override public Double f() { return null; }
    @Override public String g() { return null; }
}
