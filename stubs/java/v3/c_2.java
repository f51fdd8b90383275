// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (not served here).
package v3;

public interface c_2 {
    void a(b_2 status);
}
