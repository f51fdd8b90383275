// Stand-in for the media engine's "dropped frames" event task (an SDK internal, not served here).
package engine;

public class DroppedFramesTask implements Runnable {
    public final Object source;
    public final int count;
    public final long elapsedMs;

    public DroppedFramesTask(Object source, int count, long elapsedMs) {
        this.source = source;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }

    public DroppedFramesTask(Object source, int count, long elapsedMs, Object unused) {
        this(source, count, elapsedMs);
    }

    @Override
    public void run() {
    }
}
