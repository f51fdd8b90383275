package app.videolist;

import android.view.View;
import android.widget.ImageView;

import com.fensabex.army.video_status_for_whatsapp.R;

/**
 * Toggles the favorite state of one RandomVideoAdapter row and updates its like icon at once,
 * without rebinding the row.
 */
public class FavoriteClickListener implements View.OnClickListener {

    public final RandomVideoAdapter adapter;
    public final int position;
    public final RandomVideoAdapter.RandomViewHolder viewItem;

    public FavoriteClickListener(RandomVideoAdapter adapter, int position, RandomVideoAdapter.RandomViewHolder viewItem) {
        this.adapter = adapter;
        this.position = position;
        this.viewItem = viewItem;
    }

    @Override
    public void onClick(View view) {
        // The position was fixed when the row was bound and indexes adapter.videos by it.
        if (adapter.favorites.isFavorite(String.valueOf(this.adapter.videos.get(this.position).getId()))) {
            this.adapter.favorites.removeFavorite(String.valueOf(this.adapter.videos.get(this.position).getId()));
            this.viewItem.likeButton.setImageResource(R.drawable.ic_icon_unlike);
        } else {
            // Stores id as a string, then url, thumbnail, views, downloads, category and title in
            // that order.
            this.adapter.favorites.addFavorite(String.valueOf(this.adapter.videos.get(this.position).getId()), this.adapter.videos.get(this.position).getUrl(), this.adapter.videos.get(this.position).getThumbnail(), this.adapter.videos.get(this.position).getViews(), this.adapter.videos.get(this.position).getDownloads(), this.adapter.videos.get(this.position).getCategory(), this.adapter.videos.get(this.position).getTitle());
            this.viewItem.likeButton.setImageResource(R.drawable.ic_icon_like);
        }
    }
}
