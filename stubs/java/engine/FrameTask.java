// Stand-in for the media engine's "frame rendered" event task (an SDK internal, not served here).
package engine;

public class FrameTask implements Runnable {
    public final Object source;
    public final Object event;
    public final long elapsedRealtime;

    public FrameTask(Object source, Object event, long elapsedRealtime) {
        this.source = source;
        this.event = event;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public void run() {
    }
}
