/*
 * ViewPager2 callback that forwards each page selection to the activity's own onClick with that
 * page's bottom icon, so swipes and taps share one code path. Position 0 maps to home, 1 to
 * trending, 2 to imgDow and 3 to favourite. Any other position does nothing.
 */
package app.ui.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.fensabex.army.video_status_for_whatsapp.Activity.Video_Category_Activity;

/**
 * A swipe to a page sets the same title and icons as tapping that page's bottom icon.
 */
public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final Video_Category_Activity activity;

    public PageChangeListener(Video_Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            activity.onClick(activity.homeImage);
        } else if (position == 1) {
            activity.onClick(activity.trendingImage);
        } else if (position == 2) {
            activity.onClick(activity.imgDow);
        } else if (position == 3) {
            activity.onClick(activity.favouriteImage);
        }
    }
}
