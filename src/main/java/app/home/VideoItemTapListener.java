/*
 * Runs after a favourite's jump animation and sends that item's fields to Play_Video_Activity as
 * string extras. It shares clickCount on FavouritesFragment with VideoItemAnimationListener, which
 * raises the same field. The parity of that shared count decides between posting
 * VideoLaunchTaskTwo and starting the activity directly.
 */
package app.home;

import android.content.Intent;
import android.view.animation.Animation;

import app.dispatch.HandlerProvider;
import app.dispatch.VideoLaunchTaskTwo;
import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;
import com.fensabex.army.video_status_for_whatsapp.R;

import util.ClickCounter;

/**
 * When the jump animation ends, builds a Play_Video_Activity intent from the favourite at position
 * and alternates between a delayed post and a direct startActivity call.
 */
public class VideoItemTapListener implements Animation.AnimationListener {
    public final FavouritesFragment owner;
    /**
     * Captured at tap time, while favourites is read when the animation ends, so the list must
     * still hold the intended item at this index.
     */
    public final int position;

    public VideoItemTapListener(FavouritesFragment favouritesFragment, int i) {
        this.owner = favouritesFragment;
        this.position = i;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent(this.owner.activity, Play_Video_Activity.class);
        // Each extra is converted with String.valueOf, so the receiving activity reads every value
        // as a string.
        intent.putExtra("getVideoID", String.valueOf(this.owner.favourites.get(this.position).videoId));
        intent.putExtra("VideoURl", String.valueOf(this.owner.favourites.get(this.position).videoUrl));
        intent.putExtra("getThumbUrl", String.valueOf(this.owner.favourites.get(this.position).thumbUrl));
        intent.putExtra("getVideoTitle", String.valueOf(this.owner.favourites.get(this.position).title));
        // view is sent twice, under VideoView and under getView.
        intent.putExtra("VideoView", String.valueOf(this.owner.favourites.get(this.position).view));
        intent.putExtra("getDownload", String.valueOf(this.owner.favourites.get(this.position).download));
        intent.putExtra("getLiked", String.valueOf(this.owner.favourites.get(this.position).liked));
        intent.putExtra("getView", String.valueOf(this.owner.favourites.get(this.position).view));
        // getTag is always present, as an empty string.
        intent.putExtra("getTag", "");
        FavouritesFragment fragment = this.owner;
        // Even counts post the intent after 1000 ms, and odd counts start it at once. Counts
        // 2 and 3 give delayed, then immediate.
        if (fragment.clickCount % 2 == 0) {
            // The handler comes from HandlerProvider.forDialog with the fragment's progressDialog.
            // VideoLaunchTaskTwo receives this listener and the intent.
            HandlerProvider.forDialog(fragment.progressDialog).postDelayed(new VideoLaunchTaskTwo(this, intent), 1000);
        } else {
            fragment.startActivity(intent);
        }
        // Raised whichever branch ran and written back through ClickCounter, so the next launch
        // from this fragment takes the other path.
        this.owner.clickCount++;
        ClickCounter.putCount(this.owner.activity, this.owner.getString(R.string.click), this.owner.clickCount);
    }
}
