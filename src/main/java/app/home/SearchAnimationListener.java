/*
 * Opens SearchActivity with getCategory "9" once the jump animation ends. The fragment's
 * clickCount chooses between a delayed launch through DelayedSearchLaunch and a direct
 * startActivity call. The count is then raised and stored through ClickCounter, so the next end
 * takes the other path.
 */
package app.home;

import android.content.Intent;
import android.view.animation.Animation;

import app.dispatch.HandlerProvider;
import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;
import com.fensabex.army.video_status_for_whatsapp.R;

import app.tasks.DelayedSearchLaunch;
import util.ClickCounter;

public class SearchAnimationListener implements Animation.AnimationListener {
    public final HomeFragment fragment;

    public SearchAnimationListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent launchIntent = new Intent(this.fragment.activity, SearchActivity.class);
        launchIntent.putExtra("getCategory", "9");
        HomeFragment fragment = this.fragment;
        // Even counts post the intent after 1000 ms, and odd counts start it at once. Counts
        // 0, 1, 2 go delayed, immediate, delayed.
        if (fragment.clickCount % 2 == 0) {
            // The handler comes from HandlerProvider.forDialog with the fragment's progressDialog.
            // DelayedSearchLaunch receives this listener and the intent.
            HandlerProvider.forDialog(fragment.progressDialog).postDelayed(new DelayedSearchLaunch(this, launchIntent), 1000);
        } else {
            fragment.startActivity(launchIntent);
        }
        // Raised after either branch and saved under the click string, so the parity carries on
        // across uses.
        this.fragment.clickCount++;
        ClickCounter.putCount(this.fragment.activity, this.fragment.getString(R.string.click), this.fragment.clickCount);
    }
}
