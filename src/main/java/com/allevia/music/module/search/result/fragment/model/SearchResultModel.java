/*
 * Declares the Retrofit search endpoint, which sends keyword and source as query parameters, and
 * the shape of its answer: a result code and the matching Music tracks.
 */
package com.allevia.music.module.search.result.fragment.model;

import com.allevia.music.bean.Music;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Keyword search for online tracks.
 */
public class SearchResultModel {

    public Call<SearchResponse> call;

    public interface SearchApi {
        /**
         * Retrofit URL-encodes both values, and a null value leaves that parameter out of the
         * request.
         */
        @GET("/api/v3/tracks/search")
        Call<SearchResponse> search(@Query("keyword") String keyword, @Query("source") String source);
    }

    public static class SearchResponse {
        public int result;
        public List<Music> tracks;
    }
}
