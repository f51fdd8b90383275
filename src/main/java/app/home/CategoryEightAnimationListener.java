/*
 * Opens SearchActivity with getCategory "8" when its click animation ends. It reads and then
 * advances the owner's shared clickCount, and saves it with ClickCounter under the click string
 * key, so whether this launch waits depends on every click counted so far.
 */
package app.home;

import android.content.Intent;
import android.view.animation.Animation;

import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;
import com.fensabex.army.video_status_for_whatsapp.R;

import app.dispatch.HandlerProvider;
import app.tasks.DelayedSearchLaunch;
import util.ClickCounter;

public class CategoryEightAnimationListener implements Animation.AnimationListener {

    public final HomeFragment owner;

	public CategoryEightAnimationListener(HomeFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Intent intent = new Intent(owner.activity, SearchActivity.class);
		intent.putExtra("getCategory", "8");
		// Even counts post a DelayedSearchLaunch after 1000 ms on the handler HandlerProvider
		// gives for progressDialog. Odd counts start the activity at once.
		if (owner.clickCount % 2 == 0) {
			HandlerProvider.forDialog(owner.progressDialog).postDelayed(new DelayedSearchLaunch(this, intent), 1000);
		} else {
			owner.startActivity(intent);
		}
		// The count rises only after the branch, so the choice above uses the old value. For
		// example, 4 takes the delayed path and stores 5.
		owner.clickCount++;
		ClickCounter.putCount(owner.activity, owner.getString(R.string.click), owner.clickCount);
	}

}
