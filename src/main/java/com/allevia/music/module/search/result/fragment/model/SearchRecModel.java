/*
 * Declares the Retrofit endpoint for recommended tracks and the shape of its answer: a result code
 * and a list of Music.
 */
package com.allevia.music.module.search.result.fragment.model;

import com.allevia.music.bean.Music;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Recommended tracks, shown when a search finds nothing.
 */
public class SearchRecModel {

    public Call<SearchResponse> call;

    public interface RecommendApi {
        @GET("/api/v3/tracks/recommend")
        Call<SearchResponse> recommend();
    }

    public static class SearchResponse {
        public int result;
        public List<Music> tracks;
    }
}
