/*
 * Both tables use id as a TEXT primary key, so each video appears at most once per table. Adding
 * an existing id replaces the whole row through put(), and contains() tests membership. getAll and
 * getFavorites copy every row into new model objects in rowid order.
 */
package util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.StatusVideo;
import model.VideoItem;

/**
 * One SQLite store of the favourite videos (the hearts in the lists and the player's like button)
 * and of the finished downloads. Both tables hold the same columns.
 */
public class FavoritesStore extends SQLiteOpenHelper {
    public static final String FAVORITES = "favorites";
    public static final String DOWNLOADS = "downloads";

    public FavoritesStore(Context context) {
        // The tables are created once per database file. onUpgrade is empty, so raising this
        // version would leave existing tables as they are.
        super(context, "video_status.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // One column list shared by both tables keeps them identical, which is what lets put() and
        // contains() take the table name as a parameter.
        String columns = "(id TEXT PRIMARY KEY, url TEXT, thumb TEXT, view TEXT, download TEXT, liked TEXT, title TEXT)";
        db.execSQL("CREATE TABLE " + FAVORITES + " " + columns);
        db.execSQL("CREATE TABLE " + DOWNLOADS + " " + columns);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String id) {
        return contains(FAVORITES, id);
    }

    public void addFavorite(String id, String url, String thumb, String view, String download, String liked, String title) {
        put(FAVORITES, id, url, thumb, view, download, liked, title);
    }

    public void removeFavorite(String id) {
        // Deleting an id that is not stored is not an error; it just removes zero rows.
        getWritableDatabase().delete(FAVORITES, "id = ?", new String[]{id});
    }

    public boolean isDownloaded(String id) {
        return contains(DOWNLOADS, id);
    }

    public void addDownload(String id, String url, String thumb, String view, String download, String liked, String title) {
        put(DOWNLOADS, id, url, thumb, view, download, liked, title);
    }

    /**
     * The downloads, oldest first.
     */
    public ArrayList<VideoItem> getAll() {
        ArrayList<VideoItem> list = new ArrayList<>();
        // Ordering by rowid gives insertion order. A replace deletes the old row and inserts a new
        // one, so re-adding an existing id moves it to the end.
        Cursor c = getReadableDatabase().rawQuery("SELECT id, url, thumb, view, download, liked, title FROM " + DOWNLOADS + " ORDER BY rowid", null);
        while (c.moveToNext()) {
            VideoItem item = new VideoItem();
            // Column indexes follow the SELECT order above, from 0 for id to 6 for title.
            item.videoId = c.getString(0);
            item.videoUrl = c.getString(1);
            item.thumbUrl = c.getString(2);
            item.views = c.getString(3);
            item.download = c.getString(4);
            item.liked = c.getString(5);
            item.videoTitle = c.getString(6);
            list.add(item);
        }
        c.close();
        return list;
    }

    /**
     * The favourites, oldest first.
     */
    public ArrayList<StatusVideo> getFavorites() {
        ArrayList<StatusVideo> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT id, url, thumb, view, download, liked, title FROM " + FAVORITES + " ORDER BY rowid", null);
        while (c.moveToNext()) {
            StatusVideo video = new StatusVideo();
            video.videoId = c.getString(0);
            video.videoUrl = c.getString(1);
            video.thumbUrl = c.getString(2);
            video.view = c.getString(3);
            video.download = c.getString(4);
            video.liked = c.getString(5);
            video.title = c.getString(6);
            list.add(video);
        }
        c.close();
        return list;
    }

    private boolean contains(String table, String id) {
        // String.valueOf turns a null id into the text "null", so the query still runs and finds
        // no row unless that exact text was stored as an id.
        Cursor c = getReadableDatabase().rawQuery("SELECT 1 FROM " + table + " WHERE id = ?", new String[]{String.valueOf(id)});
        // moveToFirst returns true only when at least one row matched; the selected value itself
        // is never read.
        boolean found = c.moveToFirst();
        c.close();
        return found;
    }

    private void put(String table, String id, String url, String thumb, String view, String download, String liked, String title) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("url", url);
        values.put("thumb", thumb);
        values.put("view", view);
        values.put("download", download);
        values.put("liked", liked);
        values.put("title", title);
        // CONFLICT_REPLACE turns every add into an upsert. For example, calling addFavorite("7",
        // …) twice leaves one row holding the values from the second call.
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
