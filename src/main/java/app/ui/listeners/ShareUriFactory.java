/*
 * Builds a FileProvider content URI whose authority is the activity's package name followed by a
 * given suffix.
 */
package app.ui.listeners;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.fensabex.army.video_status_for_whatsapp.Activity.Play_Video_Activity;

import java.io.File;

public final class ShareUriFactory {
    public static Uri buildShareUri(Play_Video_Activity activity, StringBuilder pkg, String shareCtx, Context appContext, File file) {
        // Appends to the caller's builder, changing it; an empty builder with ".provider" gives
        // the package name plus ".provider", and any prior text becomes a prefix.
        pkg.append(activity.getPackageName());
        pkg.append(shareCtx);
        return FileProvider.getUriForFile(appContext, pkg.toString(), file);
    }
}
