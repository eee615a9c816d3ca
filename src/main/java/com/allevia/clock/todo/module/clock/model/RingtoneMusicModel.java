/*
 * Declares the Retrofit endpoint that fetches ringtone tracks one page at a time, and the response
 * type whose tracks list carries the Music items of that page.
 */
package com.allevia.clock.todo.module.clock.model;

import com.allevia.music.bean.Music;
import com.allevia.music.http.bean.HttpResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public final class RingtoneMusicModel {

    public Call<RingtoneMusicModel.MusicResponse> request;

    /**
     * 音乐库 音乐列表 Api
     */
    public interface MusicApi {
        //分页获取ringtone列表
        @GET("/api/v3/tracks/ringtone")
        Call<MusicResponse> fetchRingtones(@Query("page") int page, @Query("limit") int limit);
    }

    public static class MusicResponse extends HttpResponse {
        /**
         * Tracks of the requested page; it may be null or empty when the server sends none.
         */
        public List<Music> tracks;
    }
}
