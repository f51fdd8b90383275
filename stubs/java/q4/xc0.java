// Stand-in for the Google Mobile Ads SDK's ad client (not served here).
package q4;

public class xc0 {
}
