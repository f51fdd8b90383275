/*
 * Each constructor takes one row's data from its adapter. Three take an ApiResponse.VideoItem and
 * leave status null, while the VideoAdapter constructor takes a StatusVideo and leaves video null.
 * onClick takes the favourite id from whichever is set. It removes the item if it is stored,
 * otherwise adds it with that item's fields, and switches the heart icon to match.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;

import com.fensabex.army.video_status_for_whatsapp.R;

import model.ApiResponse;
import model.StatusVideo;
import util.FavoritesStore;

/**
 * The heart of one list row, as FavoriteClickListener: toggles the row's video in FavoritesStore
 * and sets the heart icon at once, without rebinding the row.
 */
public class ViewHolderClickListener implements View.OnClickListener {
    public final FavoritesStore favorites;
    public final ApiResponse.VideoItem video;
    public final StatusVideo status;
    public final ImageView likeButton;

    public ViewHolderClickListener(CategoryVideoAdapter adapter, int position, CategoryVideoAdapter.CategoryViewHolder holder) {
        this.favorites = adapter.favorites;
        // The item is read once at construction, so a row rebound to another position needs a new
        // listener.
        this.video = adapter.videos.get(position);
        this.status = null;
        this.likeButton = holder.likeButton;
    }

    public ViewHolderClickListener(HomeVideoAdapter adapter, int position, HomeVideoAdapter.HomeViewHolder holder) {
        this.favorites = adapter.favorites;
        this.video = adapter.videos.get(position);
        this.status = null;
        this.likeButton = holder.likeButton;
    }

    public ViewHolderClickListener(MultiViewAdapter adapter, int position, MultiViewAdapter.HomeVideoViewHolder holder) {
        this.favorites = adapter.favorites;
        this.video = adapter.ads.get(position);
        this.status = null;
        this.likeButton = holder.likeButton;
    }

    public ViewHolderClickListener(VideoAdapter adapter, int position, VideoAdapter.VideoViewHolder holder) {
        this.favorites = adapter.favorites;
        this.video = null;
        this.status = adapter.videos.get(position);
        this.likeButton = holder.likeButton;
    }

    @Override
    public void onClick(View view) {
        // Exactly one of video and status is non-null, so this takes the id from whichever kind of
        // row was bound.
        String id = String.valueOf(video != null ? video.getId() : status.videoId);
        // isFavorite decides between add and remove, so two taps in a row restore the original
        // state.
        if (favorites.isFavorite(id)) {
            favorites.removeFavorite(id);
            likeButton.setImageResource(R.drawable.ic_icon_unlike);
        } else if (video != null) {
            // Same order as FavoriteClickListener: id, url, thumbnail, views, downloads, category,
            // title.
            favorites.addFavorite(id, video.getUrl(), video.getThumbnail(), video.getViews(), video.getDownloads(), video.getCategory(), video.getTitle());
            likeButton.setImageResource(R.drawable.ic_icon_like);
        } else {
            // StatusVideo fills the same seven slots, with liked in the sixth.
            favorites.addFavorite(id, status.videoUrl, status.thumbUrl, status.view, status.download, status.liked, status.title);
            likeButton.setImageResource(R.drawable.ic_icon_like);
        }
    }
}
