// Stand-in for the ads SDK's future callback (an SDK internal, not served here).
package engine;

public interface ResultCallback {
    void deliverAd(Object result);

    void onFailure(Throwable error);
}
