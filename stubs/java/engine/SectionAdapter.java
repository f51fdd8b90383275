// Stand-in for the media engine's section payload adapter (an SDK internal, not served here): the table reader it feeds.
package engine;

public class SectionAdapter {
    public final ProgramTableReader reader;

    public SectionAdapter(ProgramTableReader reader) {
        this.reader = reader;
    }
}
