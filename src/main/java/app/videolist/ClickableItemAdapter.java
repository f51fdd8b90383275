/*
 * RecyclerView adapter over a list of VideoItem. onCreateViewHolder inflates the list_rendom row
 * and hides its like and share views. onBindViewHolder fills in the title, view count and
 * thumbnail, and sets a click listener carrying the row's position. The adapter keeps the caller's
 * list itself rather than a copy, so the adapter must be notified after that list changes.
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

import java.util.ArrayList;

import app.ui.listeners.ActionClickListener;
import model.VideoItem;
import util.FavoritesStore;

/**
 * The Downloads page's list: one row per saved download; a tap hands the position to the listener.
 */
public class ClickableItemAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<VideoItem> items;
    public FavoritesStore store;
    public ItemClickHolder listener;

    /**
     * Row tap callback with the adapter position.
     */
    public interface ItemClickHolder {
        void onItemClick(int position);
    }

    public ClickableItemAdapter(Activity activity, ArrayList<VideoItem> items, FavoritesStore store, ItemClickHolder listener) {
        this.activity = activity;
        this.items = items;
        this.store = store;
        this.listener = listener;
    }

    public class SavedViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleView;
        public TextView viewCountView;

        public SavedViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.img_video_thumb);
            this.titleView = itemView.findViewById(R.id.txt_title);
            this.viewCountView = itemView.findViewById(R.id.txt_view_video);
            // These views are hidden once per holder and binding never shows them again, so
            // recycled rows stay without like and share.
            itemView.findViewById(R.id.img_like).setVisibility(View.GONE);
            itemView.findViewById(R.id.share).setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SavedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_rendom, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SavedViewHolder row = (SavedViewHolder) holder;
        row.titleView.setText(items.get(position).videoTitle);
        // For 120 views this shows View:120, with no space after the colon.
        row.viewCountView.setText("View:" + items.get(position).views);
        // Glide loads asynchronously into the recycled ImageView, and a new load into the same
        // view replaces the earlier one.
        Glide.with(activity).load(items.get(position).thumbUrl).into(row.thumbnail);
        // The position is captured at bind time. If items shift without a rebind, a tap reports
        // the old index.
        row.itemView.setOnClickListener(new ActionClickListener(listener, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
