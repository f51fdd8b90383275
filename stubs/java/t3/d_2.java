// Stand-in for the Google Mobile Ads SDK's NativeAdOptions and its builder (not served here).
package t3;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
