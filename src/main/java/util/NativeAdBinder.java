/*
 * bind() first looks up each asset view by id and registers it with the adView, so the later
 * getters return those same views. It then fills the text, icon and rating views. Text assets go
 * through showText, which hides a missing asset with INVISIBLE and keeps its space, while a
 * missing icon is set to GONE.
 */
package util;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fensabex.army.video_status_for_whatsapp.R;

import q4.tn;

/**
 * Fills a google_ad_unified view with a loaded native ad: each asset view is registered with the
 * NativeAdView, missing assets are hidden, and the ad is bound last.
 */
public class NativeAdBinder {

    public void bind(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        // CENTER_CROP fills the media frame and crops any overflow instead of letterboxing.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // nativeAd must be a tn for the headline and icon reads below; any other NativeAd class
        // throws ClassCastException here.
        tn ad = (tn) nativeAd;
        String headline = null;
        try {
            // If this throws RemoteException, headline stays null and the headline view is given
            // empty text.
            headline = ad.a.b();
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.k("", e);
        }
        ((TextView) adView.getHeadlineView()).setText(headline);

        showText(adView.getBodyView(), nativeAd.getBody());
        showText(adView.getCallToActionView(), nativeAd.getCallToAction());
        showText(adView.getPriceView(), nativeAd.getPrice());
        showText(adView.getStoreView(), nativeAd.getStore());
        showText(adView.getAdvertiserView(), nativeAd.getAdvertiser());

        // A missing icon is set to GONE so its space collapses, unlike the INVISIBLE used for text
        // and rating.
        if (ad.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // getStarRating() returns a boxed Double. Null means there is no rating; otherwise the
        // value is narrowed to float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    private static void showText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            // Button is a TextView, so the call to action is filled the same way.
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
