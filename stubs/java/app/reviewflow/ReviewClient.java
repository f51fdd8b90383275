// Stand-in for the Play in-app review library's ReviewManager (the Play Store is not here): the
// request gives a ReviewInfo and the review flow completes at once.
package app.reviewflow;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;

public class ReviewClient {

    public ReviewClient(Context context) {
    }

    /** requestReviewFlow. */
    public m6.l_2 requestReview() {
        return new m6.l_2(new ReviewInfo());
    }

    /** launchReviewFlow. */
    public m6.l_2 launchReview(Activity activity, ReviewInfo reviewInfo) {
        return new m6.l_2(null);
    }
}
