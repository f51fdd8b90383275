// Stand-in for the ads SDK's buffered offline ping (an SDK internal, not served here).
package engine;

public class PingRecord {
    public long timestamp;
    public String queryId;
    public String url;
    public int state;
}
