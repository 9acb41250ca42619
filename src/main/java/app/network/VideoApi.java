/*
 * Declares the Retrofit calls for the video lists. Each one POSTs form-encoded fields to an
 * endpoint relative to the base URL and returns a VideoListResponse. Every call sends a token and
 * a category_Id. The category and search calls also send app_Id, and search adds the tag to look
 * up.
 */
package app.network;

import app.model.VideoListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoApi {
    @FormUrlEncoded
    @POST("ttrandingVideos")
    Call<VideoListResponse> getTrendingVideos(
            @Field("token") String token,
            @Field("category_Id") String categoryId
    );

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<VideoListResponse> getCategoryVideos(
            @Field("token") String token,
            @Field("category_Id") String categoryId,
            @Field("app_Id") String appId
    );

    /**
     * Search returns the same response as the two list endpoints.
     */
    @FormUrlEncoded
    @POST("checksearchVideoApi")
    Call<VideoListResponse> searchVideos(
            @Field("token") String token,
            @Field("tag") String tag,
            @Field("app_Id") String appId,
            @Field("category_Id") String categoryId
    );
}
