// Stand-in for the Google Mobile Ads SDK's MediaContent (not served here): the main image of a
// native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public class MediaContent {
    public final Drawable image;

    public MediaContent(Drawable image) {
        this.image = image;
    }
}
