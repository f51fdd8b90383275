// Stand-in for Firebase Auth's IdTokenListener (not served here); it declares no calls of its own.
package tokens;

public interface TokenListener {

    /** The receiver of a requested token or of the error. */
    interface Callback {
        void onToken(String token);

        void onError(String message);
    }
}
