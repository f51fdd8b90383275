/*
 * Same shape as ApiResponse and reuses its VideoItem. getData, getItems and getVideos all return
 * the one data list, which is null if it was never set.
 */
package model;

import java.util.List;

/**
 * The reply of a search within a category: a status (1 when videos were found) and the videos.
 */
public class SearchResponse {
    public int status;
    public List<ApiResponse.VideoItem> data;

    public int getStatus() {
        return status;
    }

    public List<ApiResponse.VideoItem> getData() {
        return data;
    }

    public List<ApiResponse.VideoItem> getItems() {
        return data;
    }

    public List<ApiResponse.VideoItem> getVideos() {
        return data;
    }
}
