/*
 * Retrofit interface of the video API. Every method sends token and key as query parameters. Each
 * returns a Call that runs only when the caller enqueues or executes it, and Gson maps the reply
 * to ApiResponse or SearchResponse.
 */
package api;

import model.ApiResponse;
import model.SearchResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The video API: a category's videos, a search by title within a category, the trending videos and
 * a random pick.
 */
public interface ApiService {
    /**
     * getVideos and getCategoryVideos send the same request to api/videos with the same
     * parameters.
     */
    @GET("api/videos")
    Call<ApiResponse> getVideos(@Query("token") String token, @Query("category") String category, @Query("key") String key);

    @GET("api/videos")
    Call<ApiResponse> getCategoryVideos(@Query("token") String token, @Query("category") String category, @Query("key") String key);

    @GET("api/search")
    Call<SearchResponse> searchVideos(@Query("token") String token, @Query("q") String query, @Query("key") String key, @Query("category") String category);

    @GET("api/search")
    Call<SearchResponse> search(@Query("token") String token, @Query("q") String query, @Query("key") String key, @Query("category") String category);

    @GET("api/trending")
    Call<ApiResponse> getTrending(@Query("token") String token, @Query("key") String key);

    /**
     * limit is sent as a string, exactly as the caller passes it.
     */
    @GET("api/random")
    Call<ApiResponse> fetchVideos(@Query("token") String token, @Query("key") String key, @Query("limit") String limit);
}
