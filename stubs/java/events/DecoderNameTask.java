// Stand-in for the media engine's "decoder name" event task (an SDK internal, not served here).
package events;

public class DecoderNameTask implements Runnable {
    public final Object source;
    public final String name;

    public DecoderNameTask(Object source, String name) {
        this.source = source;
        this.name = name;
    }

    @Override
    public void run() {
    }
}
