package com.google.gson.internal;

import com.allevia.clock.todo.module.clock.model.RingtoneMusicModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.AppLog;

/**
 * Base of the ringtone list's callback: logs each answer before the subclass judges it.
 */
public abstract class LoggingRingtoneCallback implements Callback<RingtoneMusicModel.MusicResponse> {

    /**
     * Subclasses that override this should call super first, so the status code is logged before
     * their own handling.
     */
    @Override
    public void onResponse(Call<RingtoneMusicModel.MusicResponse> call, Response<RingtoneMusicModel.MusicResponse> response) {
        AppLog.debug("ringtone list answered " + response.code());
    }
}
