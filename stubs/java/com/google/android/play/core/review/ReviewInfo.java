// Stand-in for the Play in-app review library's ReviewInfo (the Play Store is not here).
package com.google.android.play.core.review;

public final class ReviewInfo {
}
