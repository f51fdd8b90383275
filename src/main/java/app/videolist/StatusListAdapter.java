/*
 * Subclass of MultiViewAdapter that passes null as the parent's third argument and adds its own
 * tap handling. After the parent binds a row, rows of HomeVideoViewHolder's view type get an
 * ActionClickListener with the bound position. Other view types keep whatever the parent set.
 */
package app.videolist;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.listeners.ActionClickListener;

import model.ApiResponse;

/**
 * The search screen's category list: MultiViewAdapter's video and ad rows, with a row tap handed to
 * a StatusListHolder.
 */
public class StatusListAdapter extends MultiViewAdapter {
    public StatusListHolder statusListener;

    /**
     * Row tap callback carrying only the position.
     */
    public interface StatusListHolder {
    }

    public StatusListAdapter(Activity activity, List<ApiResponse.VideoItem> videos, StatusListHolder listener) {
        super(activity, videos, null);
        this.statusListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder.getItemViewType() == HomeVideoViewHolder.VIEW_TYPE) {
            holder.itemView.setOnClickListener(new ActionClickListener(statusListener, position));
        }
    }
}
