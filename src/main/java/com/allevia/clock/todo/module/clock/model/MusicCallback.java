package com.allevia.clock.todo.module.clock.model;

import com.google.gson.internal.n_2;
import com.allevia.clock.todo.module.clock.sound.list.SoundRingtoneFragment;

import jj.b_2;
import jj.w_2;

import music.MusicModelCallbacks;

/**
 * Adapts the paged ringtone call to the sound selection listener, reducing every outcome to
 * success or failure.
 */
public final class MusicCallback extends n_2 {
    public final MusicModelCallbacks.MusicResponseCallback listener;

    /**
     * The fragment's listener is stored as the callback target for both outcomes.
     */
    public MusicCallback(SoundRingtoneFragment.SoundSelectListener soundSelectListener) {
        super();
        this.listener = soundSelectListener;
    }

    @Override
    public final void onFailure(b_2<RingtoneMusicModel.MusicResponse> call, Throwable error) {
        this.listener.onFailure();
    }

    @Override
    public final void onResponse(b_2<RingtoneMusicModel.MusicResponse> call, w_2<RingtoneMusicModel.MusicResponse> response) {
        // The base handler runs before the outcome is judged, so its work happens on both success
        // and failure responses.
        super.onResponse(call, response);
        // Only a response passing a() is unwrapped; any other response reaches the listener as a
        // plain failure with no body.
        if (response.a()) {
            // The body b is cast to MusicResponse and handed on as is, so the listener must cope
            // with a null or empty track list.
            RingtoneMusicModel.MusicResponse data = (RingtoneMusicModel.MusicResponse) response.b;
            this.listener.onSuccess(data);
        } else
            this.listener.onFailure();
    }
}
