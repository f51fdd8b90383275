// Stand-in for the Google Mobile Ads SDK's AdRequest and its builder (not served here).
package q3;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
