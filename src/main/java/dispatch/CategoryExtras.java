/*
 * Writes two string extras onto the caller's intent in place; unlike the other dispatch helpers,
 * it takes no response and returns nothing.
 */
package dispatch;

import android.content.Intent;

import model.ApiResponse;

/**
 * Puts the item's category under categoryKey and the tag under tagKey.
 */
public final class CategoryExtras {
    public static void put(ApiResponse.VideoItem item, Intent intent, String categoryKey, String tagKey, String tag) {
        intent.putExtra(categoryKey, item.getCategory());
        intent.putExtra(tagKey, tag);
    }
}
