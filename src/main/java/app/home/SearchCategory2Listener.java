/*
 * Opens SearchActivity with category "2" once the click animation ends. Launches alternate by the
 * parity of the fragment's click count. An even count, such as 2, posts a DelayedSearchLaunch
 * after 1000 ms through the handler from HandlerProvider.forDialog. An odd count, such as 3,
 * starts the activity at once.
 */
package app.home;

import android.content.Intent;
import android.view.animation.Animation;

import app.dispatch.HandlerProvider;
import app.tasks.DelayedSearchLaunch;
import util.ClickCounter;
import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;
import com.fensabex.army.video_status_for_whatsapp.R;

public class SearchCategory2Listener implements Animation.AnimationListener {
    public final HomeFragment fragment;

    public SearchCategory2Listener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent(fragment.activity, SearchActivity.class);
        intent.putExtra("getCategory", "2");
        if (fragment.clickCount % 2 == 0) {
            HandlerProvider.forDialog(fragment.progressDialog)
                    .postDelayed(new DelayedSearchLaunch(this, intent), 1000L);
        } else {
            fragment.startActivity(intent);
        }
        // The count is shared with the category-1 listener through the fragment and the
        // R.string.click key, so clicks on either row advance the same alternation.
        fragment.clickCount++;
        ClickCounter.putCount(fragment.activity, fragment.getString(R.string.click), fragment.clickCount);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
