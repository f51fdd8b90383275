// Stand-in for the Google Mobile Ads SDK's AdapterStatus (not served here): a() description,
// b() latency in milliseconds.
package v3;

public class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String a() {
        return description;
    }

    public int b() {
        return latency;
    }
}
