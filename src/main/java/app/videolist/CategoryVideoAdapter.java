/*
 * Shows a list of API video items as category rows inflated from item_category_video. Each row has
 * a Glide-loaded thumbnail, a title, view and download counts, and a like icon whose state comes
 * from a FavoritesStore built from the activity. Binding attaches a ViewHolderClickListener to the
 * like icon and an ActionClickListener carrying the position to the whole row. The list is held by
 * reference, so changes the caller makes show once the adapter is notified.
 */
package app.videolist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fensabex.army.video_status_for_whatsapp.R;

import java.util.List;

import app.ui.listeners.ActionClickListener;

import model.ApiResponse;

import util.FavoritesStore;

public class CategoryVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ApiResponse.VideoItem> videos;
    public OnCategoryClickListener listener;
    public Activity activity;
    public FavoritesStore favorites;

    public CategoryVideoAdapter(Activity activity, List<ApiResponse.VideoItem> videos, OnCategoryClickListener listener) {
        this.listener = listener;
        this.activity  =activity;
        if (this.videos != null) {
            this.videos.clear();
        }
        this.videos = videos;
        favorites = new FavoritesStore(activity );

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_video, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView keeps it out of the shared pool and
        // does not rebind it to another position.
        holder.setIsRecyclable(false);
        CategoryViewHolder videoHolder = (CategoryViewHolder) holder;

        // The icon is set on every bind from the store's current answer. The numeric id is looked
        // up in its string form, so an id of 42 is checked as "42".
        if (favorites.isFavorite(String.valueOf(videos.get(position).getId()))) {
            videoHolder.likeButton.setImageResource(R.drawable.ic_icon_like);
        } else {
            videoHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
        }

        Glide.with(activity)
                .load(this.videos.get(position).getThumbnail())
                .into(videoHolder.thumbnail);

        videoHolder.titleView.setText(this.videos.get(position).getTitle());
        videoHolder.viewCountView.setText(this.videos.get(position).getViews());
        videoHolder.downloadView.setText(this.videos.get(position).getDownloads());

        // Both listeners are made fresh on each bind and capture the position at that moment, so a
        // tap reports the index the row had when it was last bound.
        videoHolder.likeButton.setOnClickListener(new ViewHolderClickListener(this, position, videoHolder));
        videoHolder.itemView.setOnClickListener(new ActionClickListener(listener,position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        return this.videos != null ? this.videos.size() : 0;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewCountView;
        public TextView downloadView;
        public static final int VIEW_TYPE = 0;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.img_video_thumb);
            this.titleView = itemView.findViewById(R.id.txt_title);
            this.viewCountView = itemView.findViewById(R.id.txt_view_video);
            this.downloadView = itemView.findViewById(R.id.txt_download);
            this.likeButton = itemView.findViewById(R.id.img_like);
        }
    }


    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }
}
