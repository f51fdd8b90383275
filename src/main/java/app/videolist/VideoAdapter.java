/*
 * Binds StatusVideo items to home-style rows: title, view and download text, a like icon chosen
 * from FavoritesStore by the video id as a string, and a thumbnail loaded by loadThumbnail. The
 * like icon gets a ViewHolderClickListener, and the row gets an ActionClickListener for the bound
 * position. When a thumbnail load fails, a ThumbnailRetryTask with this adapter, the url and the
 * target view is posted on a Handler to run five seconds later.
 */
package app.videolist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import app.ui.listeners.ActionClickListener;

import model.StatusVideo;

import util.FavoritesStore;

import com.fensabex.army.video_status_for_whatsapp.R;

public class VideoAdapter extends RecyclerView.Adapter {
    /**
     * Must not be null, since getItemCount reads its size without a check.
     */
    public ArrayList<StatusVideo> videos;
    public OnItemClickListener listener;
    public Context context;
    public FavoritesStore favorites;

    public VideoAdapter(Context context, ArrayList<StatusVideo> videos, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.favorites = new FavoritesStore(context);
        this.videos = videos;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemhome_video, parent, false);
        return new VideoViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;

        if (favorites.isFavorite(String.valueOf(videos.get(position).videoId))) {
            videoHolder.likeButton.setImageResource(R.drawable.ic_icon_like);
        } else {
            videoHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);

        }

        videoHolder.titleView.setText(videos.get(position).title);
        // Fresh listeners capture the current position on each bind. Holders here stay recyclable,
        // so a reused row's old listeners are replaced when it is rebound.
        videoHolder.likeButton.setOnClickListener(new ViewHolderClickListener(this, position, videoHolder));
        videoHolder.viewCountView.setText(videos.get(position).view);
        videoHolder.downloadView.setText(videos.get(position).download);
        loadThumbnail(videos.get(position).thumbUrl, videoHolder.thumbnail);
        videoHolder.itemView.setOnClickListener(new ActionClickListener(listener,position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewCountView;
        public TextView downloadView;
        public static final int VIEW_TYPE = 0;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.img_video_thumb);
            this.likeButton = itemView.findViewById(R.id.img_like);
            this.titleView = itemView.findViewById(R.id.txt_title);
            this.viewCountView = itemView.findViewById(R.id.txt_view_video);
            this.downloadView = itemView.findViewById(R.id.txt_download);
        }
    }

    /**
     * Loads url into imageView with Glide tied to the adapter's context. Glide first shows a
     * thumbnail at 10% of the size, caches both the source and the transformed images on disk, and
     * applies a center crop followed by 1-pixel rounded corners.
     */
    public void loadThumbnail(String url,ImageView imageView){
        try {
            Glide.with(context)
                            .load(url)
                            .thumbnail(0.1f)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new CenterCrop(), new RoundedCorners(1))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                         boolean isFirstResource) {
                            // Returning false lets Glide go on to put the image into the target as
                            // usual.
                            return false;
                        }

                        // The new Handler uses the Looper of the thread that runs this callback.
                        // The retry task is posted to it to run 5000 ms later, with this adapter,
                        // the url and the same ImageView.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                          boolean isFirstResource) {

                            // retry loading the thumbnail after a delay
                            new Handler().postDelayed(new ThumbnailRetryTask(VideoAdapter.this,url,imageView), 5000);

                            // Returning false keeps Glide's own failure handling of the target.
                            return false;
                        }
                    }).into(imageView);
        }catch (Exception ignored){

        }
    }
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
