/*
 * Lists API video items as compact rows from list_rendom, each with a rounded thumbnail, a title,
 * a view-count line and a like icon whose state comes from FavoritesStore. Taps on the like icon
 * go to FavoriteClickListener, which toggles the favorite and the icon in place. Taps on the row
 * go to AnimatedClickListener, which needs the RandomClickListener passed in here to be a
 * ResponseActionHandler. The share button is hidden on every row.
 */
package app.videolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.fensabex.army.video_status_for_whatsapp.R;

import java.util.List;

import model.ApiResponse;

import util.ApiConstants;
import util.FavoritesStore;

public class RandomVideoAdapter extends RecyclerView.Adapter {
    public List<ApiResponse.VideoItem> videos;
    public RandomClickListener listener;
    public Context context;
    public FavoritesStore favorites;

    /**
     * Has no methods; AnimatedClickListener casts the instance to ResponseActionHandler to reach
     * its target and payload.
     */
    public interface RandomClickListener {
    }

    public class RandomViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewCountView;
        public ImageView favoriteIcon;
        public ImageView shareButton;

        public RandomViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.img_video_thumb);
            this.likeButton = itemView.findViewById(R.id.img_like);
            this.titleView = itemView.findViewById(R.id.txt_title);
            // Looks up the same img_like view as likeButton. The icon set through likeButton and
            // the click listener set through favoriteIcon therefore act on one view.
            this.favoriteIcon = itemView.findViewById(R.id.img_like);
            this.shareButton = itemView.findViewById(R.id.share);
            this.viewCountView = itemView.findViewById(R.id.txt_view_video);
        }
    }

    public RandomVideoAdapter(Context context, List<ApiResponse.VideoItem> videos, RandomClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.videos = videos;
        this.favorites = new FavoritesStore(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_rendom, parent, false);
        return new RandomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RandomViewHolder viewItem = (RandomViewHolder) holder;

        if (favorites.isFavorite(String.valueOf(this.videos.get(position).getId()))) {
            viewItem.likeButton.setImageResource(R.drawable.ic_icon_like);
        } else {
            viewItem.likeButton.setImageResource(R.drawable.ic_icon_unlike);
        }

        viewItem.shareButton.setVisibility(View.GONE);
        viewItem.titleView.setText(this.videos.get(position).getTitle());
        // Selecting the title lets it scroll if the layout gives it marquee ellipsizing.
        viewItem.titleView.setSelected(true);
        viewItem.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, position, viewItem));
        // For example, views of "120" give "View:120 | " followed by the value of
        // ApiConstants.KEY.
        viewItem.viewCountView.setText("View:" + this.videos.get(position).getViews() + " | " + ApiConstants.KEY);


        Glide.with(context)
                .load(this.videos.get(position).getThumbnail())
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(viewItem.thumbnail);


        viewItem.itemView.setOnClickListener(new AnimatedClickListener(viewItem,listener,position));
    }

    @Override
    public int getItemCount() {
        List<ApiResponse.VideoItem> list = this.videos;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
