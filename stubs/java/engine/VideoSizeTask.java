// Stand-in for the media engine's "video size changed" event task (an SDK internal, not served here).
package engine;

public class VideoSizeTask implements Runnable {
    public final Object source;
    public final int width;
    public final int height;
    public final int rotation;
    public final float ratio;

    public VideoSizeTask(Object source, int width, int height, int rotation, float ratio) {
        this.source = source;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.ratio = ratio;
    }

    @Override
    public void run() {
    }
}
