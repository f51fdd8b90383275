// Stand-in for the media engine's track format (an SDK internal, not served here).
package engine;

import java.util.List;

public class TrackFormat {
    public final String id;
    public final String mimeType;
    public final int flags;
    public final String language;
    public final int channel;
    public final List<byte[]> initData;

    public TrackFormat(FormatBuilder builder) {
        this.id = builder.id;
        this.mimeType = builder.mimeType;
        this.flags = builder.flags;
        this.language = builder.language;
        this.channel = builder.channel;
        this.initData = builder.initData;
    }
}
