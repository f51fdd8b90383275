/*
 * Shared no-op completion listener. The single static instance can be passed wherever a review
 * task needs one.
 */
package app.ui.listeners;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * The player's review flow has finished; the app carries on as it was.
 */
public class ReviewFlowListener implements OnCompleteListener {
    public static final ReviewFlowListener instance = new ReviewFlowListener();

    @Override
    public void onComplete(Task task) {
    }
}
