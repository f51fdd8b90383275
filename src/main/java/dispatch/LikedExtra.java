/*
 * getLiked() returns the item's category field, so the extra written here carries the category
 * string. The response body is returned as a plain Object.
 */
package dispatch;

import android.content.Intent;

import model.ApiResponse;

import retrofit2.Response;

/**
 * Puts the item's liked value under the key and hands back the response body, so the next step can read
 * the same list again.
 */
public final class LikedExtra {
    public static Object put(ApiResponse.VideoItem item, Intent intent, String key, Response response) {
        intent.putExtra(key, item.getLiked());
        return response.body();
    }
}
