// Stand-in for the media engine's track format builder (an SDK internal, not served here).
package engine;

import java.util.List;

public class FormatBuilder {
    public String id;
    public String mimeType;
    public int flags;
    public String language;
    public int channel;
    public List<byte[]> initData;
}
