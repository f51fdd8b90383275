// Stand-in for the media engine's "decoder initialized" event task (an SDK internal, not served here).
package engine;

public class DecoderInitTask implements Runnable {
    public final Object source;
    public final String name;
    public final long timestampMs;
    public final long durationMs;

    public DecoderInitTask(Object source, String name, long timestampMs, long durationMs) {
        this.source = source;
        this.name = name;
        this.timestampMs = timestampMs;
        this.durationMs = durationMs;
    }

    @Override
    public void run() {
    }
}
