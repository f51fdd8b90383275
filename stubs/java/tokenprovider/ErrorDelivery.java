// Stand-in for Firebase Database's error hand-off (not served here): gives the message to the listener.
package tokenprovider;

import tokens.TokenListener;

public class ErrorDelivery implements Runnable {

    private final TokenListener.Callback listener;
    private final String message;

    public ErrorDelivery(TokenListener.Callback listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onError(message);
    }
}
