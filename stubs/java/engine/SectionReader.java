// Stand-in for the media engine's section payload reader (an SDK internal, not served here).
package engine;

public interface SectionReader {
    void onUpdate(TimeAdjuster adjuster, TrackOutputs outputs, TrackIds ids);

    void consume(ByteReader reader);
}
