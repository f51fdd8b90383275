/*
 * getViews() reads the views field, a String, so the count travels as text rather than as a
 * number. The body is returned untyped.
 */
package dispatch;

import android.content.Intent;

import model.ApiResponse;

import retrofit2.Response;

/**
 * Puts the item's view count under the key and hands back the response body, so the next step can read
 * the same list again.
 */
public final class ViewExtra {
    public static Object put(ApiResponse.VideoItem item, Intent intent, String key, Response response) {
        intent.putExtra(key, item.getViews());
        return response.body();
    }
}
