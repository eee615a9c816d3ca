/*
 * Shows the math dismiss screen as a preview, with coverId 2 matching the math method number used
 * by DismissByActivity.
 */
package com.allevia.clock.todo.module.clock.add;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.content.Intent;

import app.click.ActionClickListener;
import app.databinding.ActivitySolveMathCoverBinding;

import com.allevia.clock.todo.module.clock.bean.CoverBean;

public class SolveMathCoverActivity extends CoverPreviewActivity<ActivitySolveMathCoverBinding> {

    /** The dismiss method this screen shows. */
    public int coverId = 2;

    /**
     * Opens this screen with the given cover; a null cover leaves the screen's own background.
     */
    public static Intent newIntent(Context context, CoverBean cover) {
        return newIntent(context, SolveMathCoverActivity.class, cover);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_solve_math_cover;
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_use).setOnClickListener(new ActionClickListener(this, 8));
    }
}
