/*
 * A plain holder filled through its public fields. Every getter is a direct read, and each field
 * has several aliases: getData, getItems and getVideos all return the same list. Nothing is copied
 * or checked, so a list or field that was never set reads as null.
 */
package model;

import java.util.List;

/**
 * A list reply of the video API: a status (1 when videos were found) and the videos.
 */
public class ApiResponse {
    public int status;
    public List<VideoItem> data;

    public int getStatus() {
        return status;
    }

    public List<VideoItem> getData() {
        return data;
    }

    /**
     * Returns the same list object as getData, not a copy, so a change made through one alias
     * shows in the others.
     */
    public List<VideoItem> getItems() {
        return data;
    }

    public List<VideoItem> getVideos() {
        return data;
    }

    /**
     * One video. An item made with no values is an ad slot in the lists.
     */
    public static class VideoItem {
        /**
         * All video fields are Strings, counts included, so views and downloads must be parsed
         * before any arithmetic.
         */
        public String id;
        public String title;
        public String thumbnail;
        public String url;
        public String views;
        public String downloads;
        public String category;

        public String getId() {
            return id;
        }

        public String getVideoId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoTitle() {
            return title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getThumbUrl() {
            return thumbnail;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoUrl() {
            return url;
        }

        public String getViews() {
            return views;
        }

        /**
         * getView is one more alias of views, just as getDownload is of downloads.
         */
        public String getView() {
            return views;
        }

        public String getDownloads() {
            return downloads;
        }

        public String getDownload() {
            return downloads;
        }

        public String getCategory() {
            return category;
        }

        // The "getLiked" extra fills the slot of the favourites store that holds the category.
        public String getLiked() {
            return category;
        }
    }
}
