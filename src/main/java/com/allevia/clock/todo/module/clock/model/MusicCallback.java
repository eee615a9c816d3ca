package com.allevia.clock.todo.module.clock.model;

import com.google.gson.internal.LoggingRingtoneCallback;
import com.allevia.clock.todo.module.clock.sound.list.SoundRingtoneFragment;

import retrofit2.Call;
import retrofit2.Response;

import music.MusicModelCallbacks;

/**
 * Adapts the paged ringtone call to the sound selection listener, reducing every outcome to
 * success or failure.
 */
public final class MusicCallback extends LoggingRingtoneCallback {
    public final MusicModelCallbacks.MusicResponseCallback listener;

    /**
     * The fragment's listener is stored as the callback target for both outcomes.
     */
    public MusicCallback(SoundRingtoneFragment.SoundSelectListener soundSelectListener) {
        super();
        this.listener = soundSelectListener;
    }

    @Override
    public final void onFailure(Call<RingtoneMusicModel.MusicResponse> call, Throwable error) {
        this.listener.onFailure();
    }

    @Override
    public final void onResponse(Call<RingtoneMusicModel.MusicResponse> call, Response<RingtoneMusicModel.MusicResponse> response) {
        // The base handler runs before the outcome is judged, so its work happens on both success
        // and failure responses.
        super.onResponse(call, response);
        // Only a successful response is unwrapped; any other response reaches the listener as a
        // plain failure with no body.
        if (response.isSuccessful()) {
            // The body is handed on as is, so the listener must cope with a null or empty track
            // list.
            this.listener.onSuccess(response.body());
        } else
            this.listener.onFailure();
    }
}
