/*
 * A Runnable holding a URL and a target ImageView. run calls the adapter's loadThumbnail with
 * both, so posting it with a delay repeats the load later.
 */
package app.videolist;

import android.widget.ImageView;

/**
 * Posted when a thumbnail failed to load: loads it again into the same view.
 */
public class ThumbnailRetryTask implements Runnable {
    public final VideoAdapter adapter;
    public final String url;
    public final ImageView imageView;

    public ThumbnailRetryTask(VideoAdapter adapter, String url, ImageView imageView) {
        this.adapter = adapter;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        adapter.loadThumbnail(url, imageView);
    }
}
