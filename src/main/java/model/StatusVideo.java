/*
 * Filled row by row by FavoritesStore.getFavorites; each field mirrors one table column.
 */
package model;

/**
 * One favourite video, as the Favourite page lists it.
 */
public class StatusVideo {
    public String videoId;
    public String videoUrl;
    public String thumbUrl;
    public String view;
    public String download;
    public String liked;
    public String title;
}
