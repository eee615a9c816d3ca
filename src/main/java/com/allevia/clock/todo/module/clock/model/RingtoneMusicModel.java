package com.allevia.clock.todo.module.clock.model;

import com.allevia.music.bean.Music;
import com.allevia.music.http.bean.HttpResponse;

import java.util.List;

import jj.b_2;

import lj.f;
import lj.t_2;

/**
 * Holds the ringtone list endpoint and its response shape; request keeps the pending paged call.
 */
public final class RingtoneMusicModel {

    public b_2<RingtoneMusicModel.MusicResponse> request;

    /**
     * 音乐库 音乐列表 Api
     */
    public interface MusicApi {
        //分页获取ringtone列表
        @f("/api/v3/tracks/ringtone")
        b_2<MusicResponse> fetchRingtones(@t_2("page") int page, @t_2("limit") int limit);
    }

    /**
     * Paged response body; tracks carries the ringtones for the requested page.
     */
    public static class MusicResponse extends HttpResponse {
        public List<Music> tracks;
    }
}
