/*
 * Shows the shake dismiss screen as a preview, with coverId 1 matching the shake method number
 * used by DismissByActivity.
 */
package com.allevia.clock.todo.module.clock.add;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.content.Intent;

import app.click.ActionClickListener;
import app.databinding.ActivityShakingDeviceCoverBinding;

import com.allevia.clock.todo.module.clock.bean.CoverBean;

public class ShakingDeviceCoverActivity extends CoverPreviewActivity<ActivityShakingDeviceCoverBinding> {

    /** The dismiss method this screen shows. */
    public int coverId = 1;

    /**
     * Opens this screen with the given cover; a null cover leaves the screen's own background.
     */
    public static Intent newIntent(Context context, CoverBean cover) {
        return newIntent(context, ShakingDeviceCoverActivity.class, cover);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shaking_device_cover;
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_use).setOnClickListener(new ActionClickListener(this, 7));
    }
}
