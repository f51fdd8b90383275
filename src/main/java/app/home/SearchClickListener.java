/*
 * Routes a tap to one of four animation listeners, chosen by the target number given at
 * construction. It plays the fragment's jumpAnimation on the tapped view and attaches the listener
 * that acts when the animation ends. ListResponseCallback passes 3 and MusicResponseCallback
 * passes 0.
 */
package app.home;

import android.view.View;
import android.view.animation.Animation;

public final class SearchClickListener implements View.OnClickListener {
    public final int target;
    public final HomeFragment fragment;

    public SearchClickListener(HomeFragment homeFragment, int i) {
        this.target = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment;
        Animation.AnimationListener listener;
        // 0, 1 and 2 have their own cases, and every other value goes to
        // CategorySevenAnimationListener.
        switch (this.target) {
            case 0:
                homeFragment = this.fragment;
                view.startAnimation(homeFragment.jumpAnimation);
                listener = new CategoryFourAnimationListener(homeFragment);
                break;
            case 1:
                homeFragment = this.fragment;
                view.startAnimation(homeFragment.jumpAnimation);
                listener = new CategoryEightAnimationListener(homeFragment);
                break;
            case 2:
                homeFragment = this.fragment;
                view.startAnimation(homeFragment.jumpAnimation);
                listener = new SearchAnimationListener(homeFragment);
                break;
            default:
                homeFragment = this.fragment;
                view.startAnimation(homeFragment.jumpAnimation);
                listener = new CategorySevenAnimationListener(homeFragment);
                break;
        }
        // jumpAnimation is one object on the fragment, so this replaces the listener from any
        // earlier tap. It is set after the animation starts, which still works because the end
        // callback comes later.
        homeFragment.jumpAnimation.setAnimationListener(listener);
    }
}
