// Stand-in for Firebase Database's Android platform (not served here), the owner of the
// background-state listener.
package app.ads.callbacks;

public class PlatformContext {
}
