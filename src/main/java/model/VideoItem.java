/*
 * Filled from the downloads table by FavoritesStore.getAll, one field per column. This is not
 * ApiResponse.VideoItem.
 */
package model;

/**
 * One saved download, as the Downloads page lists it.
 */
public class VideoItem {
    public String videoId;
    public String videoUrl;
    public String thumbUrl;
    public String views;
    public String download;
    public String liked;
    public String videoTitle;
}
