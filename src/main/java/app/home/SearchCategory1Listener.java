/*
 * Opens SearchActivity with category "1" once the click animation ends. Launches alternate by the
 * parity of the fragment's click count. An even count, such as 4, posts a DelayedCategoryLaunch
 * after 1000 ms through the handler from HandlerProvider.forDialog. An odd count, such as 5,
 * starts the activity at once.
 */
package app.home;

import android.content.Intent;
import android.view.animation.Animation;

import app.dispatch.DelayedCategoryLaunch;
import app.dispatch.HandlerProvider;
import util.ClickCounter;
import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;
import com.fensabex.army.video_status_for_whatsapp.R;

public class SearchCategory1Listener implements Animation.AnimationListener {
    public final HomeFragment fragment;

    public SearchCategory1Listener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent(fragment.activity, SearchActivity.class);
        intent.putExtra("getCategory", "1");
        if (fragment.clickCount % 2 == 0) {
            HandlerProvider.forDialog(fragment.progressDialog)
                    .postDelayed(new DelayedCategoryLaunch(this, intent), 1000L);
        } else {
            fragment.startActivity(intent);
        }
        // Incremented after either path and saved, so the next click takes the other path and the
        // count survives the fragment.
        fragment.clickCount++;
        ClickCounter.putCount(fragment.activity, fragment.getString(R.string.click), fragment.clickCount);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
