// Stand-in for the Google Mobile Ads SDK's client registry (not served here): f.b is the ad
// client.
package q4;

public class kg {
    public static final kg f = new kg();

    public final xc0 b = new xc0();
}
