// Stand-in for the media engine's program map table reader (an SDK internal, not served here): the stream reader and pid it serves.
package engine;

import com.google.android.gms.internal.ads.et;

public class ProgramTableReader {
    public final et reader;
    public final int pid;

    public ProgramTableReader(et reader, int pid) {
        this.reader = reader;
        this.pid = pid;
    }
}
