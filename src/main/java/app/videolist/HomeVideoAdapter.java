/*
 * Binds API video items to home rows inflated from itemhome_video. Glide loads the thumbnail, and
 * the text views get the title, views and downloads. The like icon shows like or unlike depending
 * on whether the FavoritesStore, created from the given context, holds the item's id as a string.
 * Each bind gives the like icon a ViewHolderClickListener and the row an ActionClickListener with
 * the position, built from the OnHomeItemClickListener passed to the constructor.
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
import com.fensabex.army.video_status_for_whatsapp.R;

import java.util.List;

import app.ui.listeners.ActionClickListener;

import model.ApiResponse;

import util.FavoritesStore;

public class HomeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ApiResponse.VideoItem> videos;
    public OnHomeItemClickListener listener;
    public Context context;
    public FavoritesStore favorites;

    public HomeVideoAdapter(Context context, List<ApiResponse.VideoItem> videos, OnHomeItemClickListener listener) {
        this.listener = listener;
        this.videos = videos;
        this.context = context;
        this.favorites = new FavoritesStore(this.context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemhome_video, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders that are not recyclable stay out of RecyclerView's pool, so each row keeps its
        // own views and listeners.
        holder.setIsRecyclable(false);
        HomeViewHolder videoHolder = (HomeViewHolder) holder;
        // Glide is tied to the adapter's context, so the request follows the lifecycle Glide
        // derives from that context rather than from the row view.
        Glide.with(context).load(this.videos.get(position).getThumbnail()).into(videoHolder.thumbnail);

        if (favorites.isFavorite(String.valueOf(this.videos.get(position).getId()))) {
            videoHolder.likeButton.setImageResource(R.drawable.ic_icon_like);
        } else {
            videoHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
        }

        videoHolder.titleView.setText(this.videos.get(position).getTitle());
        videoHolder.viewCountView.setText(this.videos.get(position).getViews());
        videoHolder.downloadView.setText(this.videos.get(position).getDownloads());
        // Both listeners are rebuilt on each bind with the current position, so taps refer to the
        // index at the last bind.
        videoHolder.likeButton.setOnClickListener(new ViewHolderClickListener(this, position, videoHolder));
        videoHolder.itemView.setOnClickListener(new ActionClickListener(listener,position));
    }

    @Override
    public int getItemCount() {
        // Reads the field once into a local, then treats null as zero rows.
        List<ApiResponse.VideoItem> list = this.videos;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewCountView;
        public TextView downloadView;
        public static final int VIEW_TYPE = 0;

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.img_video_thumb);
            this.likeButton = itemView.findViewById(R.id.img_like);
            this.titleView = itemView.findViewById(R.id.txt_title);
            this.viewCountView = itemView.findViewById(R.id.txt_view_video);
            this.downloadView = itemView.findViewById(R.id.txt_download);
        }
    }


    public interface OnHomeItemClickListener {
        void onCategoryClick(int position);
    }
}
