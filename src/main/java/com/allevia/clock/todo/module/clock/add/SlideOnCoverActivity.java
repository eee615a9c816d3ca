/*
 * Shows the slide dismiss screen as a preview, with coverId 0 matching the slide method number
 * used by DismissByActivity.
 */
package com.allevia.clock.todo.module.clock.add;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.content.Intent;

import app.click.MultiActionClickListener;
import app.databinding.ActivitySlideOnCoverBinding;

import com.allevia.clock.todo.module.clock.bean.CoverBean;

public class SlideOnCoverActivity extends CoverPreviewActivity<ActivitySlideOnCoverBinding> {

    /** The dismiss method this screen shows. */
    public int coverId = 0;

    /**
     * Opens this screen with the given cover; a null cover leaves the screen's own background.
     */
    public static Intent newIntent(Context context, CoverBean cover) {
        return newIntent(context, SlideOnCoverActivity.class, cover);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_slide_on_cover;
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_use).setOnClickListener(new MultiActionClickListener(this, 7));
    }
}
