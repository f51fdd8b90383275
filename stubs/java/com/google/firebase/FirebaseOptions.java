// Stand-in for Firebase's FirebaseOptions (not served here): the settings read from the app's
// string resources, as the Google services plugin leaves them.
package com.google.firebase;

import android.content.Context;

public class FirebaseOptions {

    /** The realtime database URL (string resource firebase_database_url). */
    public final String c;
    /** The project id (string resource project_id). */
    public final String g;

    public FirebaseOptions(Context context) {
        this.c = read(context, "firebase_database_url");
        this.g = read(context, "project_id");
    }

    private static String read(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // Only two resources are read; the SDK's options also require google_app_id.
        return id == 0 ? null : context.getString(id);
    }
}
