package com.allevia.clock.todo.module.clock.bean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A category of the server's cover photos, and the requests for categories and their photos.
 */
public class UnsplashCategoryApi {

    public String id;

    public String title;

    public String getTitle() {
        return title;
    }

    /**
     * The paths start with "/", so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL has.
     */
    public interface CoverApi {
        /**
         * The categories fragment asks for page 1 with a limit of 20.
         */
        @GET("/api/v1/covers/categories")
        Call<List<UnsplashCategoryApi>> categories(@Query("page") int page, @Query("limit") int limit);

        /** Up to count photos of the category, picked at random. */
        @GET("/api/v1/covers/photos")
        Call<ArrayList<Photo>> photos(@Query("category") String category, @Query("count") int count);
    }
}
