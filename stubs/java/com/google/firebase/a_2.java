// Stand-in for Firebase's FirebaseApp (the Firebase SDK is not served here): the default app,
// made once by FirebaseInitProvider, holding the options read from string resources and the
// components (the realtime database component).
package com.google.firebase;

import android.content.Context;

public class a_2 {

    /** Told when the app goes to or comes back from the background. */
    public interface b_2 {
        void a(boolean background);
    }

    private static a_2 instance;

    public final FirebaseOptions c;
    public final ComponentRuntime d;

    private a_2(Context context) {
        this.c = new FirebaseOptions(context);
        this.d = new ComponentRuntime();
        this.d.put(x6.g_2.class, new x6.g_2(this));
    }

    /** initializeApp: makes the default app once. */
    public static synchronized a_2 c(Context context) {
        if (instance == null) {
            // Always made, even with no Firebase resources; the SDK's initializeApp returns null
            // when options can't be read.
            instance = new a_2(context);
        }
        return instance;
    }

    /** getInstance: the default app. */
    public static synchronized a_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** checkNotDeleted: an app here is never deleted, so there is nothing to refuse. */
    public void a() {
    }
}
