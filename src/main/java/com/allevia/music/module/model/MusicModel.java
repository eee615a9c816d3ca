package com.allevia.music.module.model;

import com.allevia.music.bean.Music;

import music.MusicModelCallbacks;

import net.ApiCallbackAdapter;
import net.ApiClient;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Looks up one online track by its id.
 */
public class MusicModel {

    /**
     * Holds only the latest request; a second requestMusic replaces it, so cancelRequest stops
     * only that one.
     */
    public Call<MusicResponse> call;

    public interface MusicApi {
        @GET("/api/v3/tracks/detail")
        Call<MusicResponse> detail(@Query("id") String id);
    }

    /**
     * The callback is told the MusicResponse; result 1 means no track has that id.
     */
    public void requestMusic(String id, MusicModelCallbacks.MusicResponseCallback callback) {
        call = ApiClient.getInstance().create(MusicApi.class).detail(id);
        call.enqueue(new ApiCallbackAdapter<MusicResponse>(callback));
    }

    public void cancelRequest() {
        // Does nothing before any request or once the call is cancelled.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    public static class MusicResponse {
        public int result;
        /**
         * Read only when result is 0.
         */
        public Music track;
    }
}
