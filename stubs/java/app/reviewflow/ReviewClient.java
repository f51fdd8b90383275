// Stand-in for the Play in-app review library's ReviewManager (the Play Store is not here): the
// request gives a ReviewInfo and the review flow completes at once.
package app.reviewflow;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.Task;

public class ReviewClient {

    public ReviewClient(Context context) {
    }

    /** requestReviewFlow. */
    public Task requestReview() {
        return new Task(new ReviewInfo());
    }

    /** launchReviewFlow. */
    public Task launchReview(Activity activity, ReviewInfo reviewInfo) {
        // Ends at once and shows nothing; Play's review flow may show a review prompt before its
        // task completes.
        return new Task(null);
    }
}
