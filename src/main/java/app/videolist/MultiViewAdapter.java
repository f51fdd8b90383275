/*
 * Mixes video rows and native ad rows in one RecyclerView list. getItemViewType sends every sixth
 * position after the first to a distinct ad type. onCreateViewHolder inflates adview for any
 * nonzero type and itemhome_video otherwise. onBindViewHolder either fills a video row from the
 * list and FavoritesStore or starts a native ad load through AdViewHolder.loadNativeAd with the
 * unit configured under third_native. ThirdNativeAdListener watches that load and can start a
 * second one on the same holder.
 */
package app.videolist;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.fensabex.army.video_status_for_whatsapp.R;

import java.util.List;

import app.ads.callbacks.AdEventHandler2;
import app.ui.listeners.ActionClickListener;

import model.ApiResponse;

import util.AdConfig;
import util.FavoritesStore;

import q4.gj;
import q4.ig;
import q4.kg;
import q4.qg;
import q4.rf;
import q4.rg;
import q4.un;
import q4.xc0;
import q4.zf;

public class MultiViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Holds the video items shown in video rows. Ad rows also occupy indexes of this list, because
     * getItemCount returns its size.
     */
    public List<ApiResponse.VideoItem> ads;
    public OnAdItemClickListener listener;
    public FavoritesStore favorites;

    /**
     * Has no methods; the value is only handed to ActionClickListener when a video row is bound.
     */
    public interface OnAdItemClickListener {
    }

    public class HomeVideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewCountView;
        public TextView downloadView;
        public static final int VIEW_TYPE = 0;

        public HomeVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.img_video_thumb);
            this.titleView = itemView.findViewById(R.id.txt_title);
            this.viewCountView = itemView.findViewById(R.id.txt_view_video);
            this.downloadView = itemView.findViewById(R.id.txt_download);
            this.likeButton = itemView.findViewById(R.id.img_like);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        // The adapter whose activity AdEventHandler2 inflates the ad with.
        public final MultiViewAdapter adapter = MultiViewAdapter.this;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            CardView cardView = itemView.findViewById(R.id.ads_native);
            this.adContainer = itemView.findViewById(R.id.google_native_lay1);
        }

        /**
         * Lets the static loadNativeAd and ThirdNativeAdListener reach the enclosing adapter,
         * whose activity builds and runs the ad request.
         */
        MultiViewAdapter outer() {
            return MultiViewAdapter.this;
        }


        /**
         * Builds and starts one native ad request for this holder using the given unit key. Each
         * step that can throw RemoteException is caught and logged, so the later steps still run.
         * The setup first registers an AdEventHandler2 for the holder, then the
         * ThirdNativeAdListener, then default NativeAdOptions, and finally sends the request.
         */
        public static void loadNativeAd(AdViewHolder viewHolder, String key) {
            Activity activity = viewHolder.outer().activity;
            // Throws with "context cannot be null" when the adapter was built without an activity.
            Preconditions.checkNotNull(activity, "context cannot be null");
            xc0 client = kg.f.b;
            ya adapterCreator = new ya();
            r5_2 loaderBuilder = (r5_2) new ig(client, activity, key, adapterCreator).d(activity, false);
            AdEventHandler2 nativeAdHandler = new AdEventHandler2(viewHolder);
            try {
                loaderBuilder.b4(new un(nativeAdHandler));
            } catch (RemoteException e) {
                androidx.appcompat.widget.l_2.n("Failed to add google native ad listener", e);
            }
            // The listener keeps the key used here, so on failure it can compare it with the
            // third_a_native value and reload.
            ThirdNativeAdListener adListener = new ThirdNativeAdListener(viewHolder, key);
            try {
                loaderBuilder.i1(new rf(adListener));
            } catch (RemoteException e) {
                androidx.appcompat.widget.l_2.n("Failed to set AdListener.", e);
            }
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            NativeAdOptions options = new NativeAdOptions(optionsBuilder);
            try {
                loaderBuilder.J3(new gj(options));
            } catch (RemoteException e) {
                androidx.appcompat.widget.l_2.n("Failed to specify native ad options", e);
            }
            AdLoader adLoader;
            try {
                // If building the loader throws, the catch builds another AdLoader, so adLoader is
                // always assigned before the load call below.
                adLoader = new AdLoader(activity, loaderBuilder.b(), zf.a);
            } catch (RemoteException e) {
                androidx.appcompat.widget.l_2.k("Failed to build AdLoader.", e);
                m7_2 emptyLoader = new m7_2();
                adLoader = new AdLoader(activity, new l7_2(emptyLoader), zf.a);
            }
            qg requestBuilder = new qg();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            rg request = new rg(requestBuilder);
            try {
                // Sends the request with the listeners registered above. A RemoteException here is
                // only logged, and the slot gets no ad from this call.
                adLoader.loader.X(adLoader.requestMaker.a(adLoader.context, request));
            } catch (RemoteException e) {
                androidx.appcompat.widget.l_2.k("Failed to load ad.", e);
            }
        }
    }

    public MultiViewAdapter(Activity activity, List<ApiResponse.VideoItem> ads, OnAdItemClickListener listener) {
        this.activity = activity;
        this.ads = ads;
        this.favorites = new FavoritesStore(this.activity);
        this.listener = listener;

    }

    // every sixth row after the first is an ad slot with its own view type
    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 5 give type 0, position 6 gives 7 and position 12 gives 13. Every ad type
        // is at least 7, so it never equals the video type. Because each ad slot has its own type,
        // RecyclerView reuses an ad holder only for that same position.
        if ((position % 6) == 0 && position != 0) {
            return position + 1;
        }
        return HomeVideoViewHolder.VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        // Ad slots take the place of the list item at their index instead of being added. For
        // example, a 13-item list shows videos at 0 to 5 and 7 to 11, and ads at 6 and 12.
        return this.ads.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 is an ad slot, so all the per-position ad types share the adview
        // layout.
        if (viewType == HomeVideoViewHolder.VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemhome_video, parent, false);
            return new HomeVideoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview, parent, false);
            return new AdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == HomeVideoViewHolder.VIEW_TYPE) {
            HomeVideoViewHolder viewHolder = (HomeVideoViewHolder) holder;
            Glide.with(this.activity)
                    .load(this.ads.get(position).getThumbnail())
                    .into(viewHolder.thumbnail);
            viewHolder.titleView.setText(this.ads.get(position).getTitle());
            viewHolder.viewCountView.setText(this.ads.get(position).getViews());
            viewHolder.downloadView.setText(this.ads.get(position).getDownloads());
            viewHolder.likeButton.setOnClickListener(new ViewHolderClickListener(this, position, viewHolder));


            if (favorites.isFavorite(String.valueOf(this.ads.get(position).getId()))) {
                viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like);
            } else {
                viewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
            }

            viewHolder.itemView.setOnClickListener(new ActionClickListener(listener,position));
        } else {
            AdViewHolder adHolder = (AdViewHolder) holder;
            // Each bind of an ad slot starts a new ad request with the key read from AdConfig
            // under third_native.
            AdViewHolder.loadNativeAd(adHolder, AdConfig.getValue(this.activity,"third_native"));
        }
    }
}
