/*
 * Shows the three dismiss methods as rows whose selected state marks the current one, read from
 * the "dismissBy" extra at start. Choosing a row, or "use" on a preview screen delivered here as a
 * CoverEvent, goes through selectDismissType, which sets the result and finishes. Each preview
 * link opens its screen with no cover, so the preview shows that screen's own background.
 */
package com.allevia.clock.todo.module.clock.dismiss.choose;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.click.ActionClickListener;
import app.databinding.ActivityDismissByBinding;

import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.module.clock.add.ShakingDeviceCoverActivity;
import com.allevia.clock.todo.module.clock.add.SlideOnCoverActivity;
import com.allevia.clock.todo.module.clock.add.SolveMathCoverActivity;
import com.allevia.clock.todo.view.BaseTopView;

import events.CoverEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tracking.DialogClickHelper;

/**
 * Chooses how the alarm is dismissed: 0 slide, 1 shake, 2 solve a math problem. A row returns its
 * method as "dismissBy"; its preview shows the dismiss screen, whose "use" returns it too.
 */
public class DismissByActivity extends BaseActivity<ActivityDismissByBinding> {

    /**
     * The index in this array is the method number, so the order must stay slide, shake, math.
     */
    private static final int[] ROW_IDS = {R.id.layout_slide, R.id.layout_shake, R.id.layout_math};

    public int dismissType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dismiss_by;
    }

    @Override
    public void initData() {
        // Only marks the incoming method; nothing is returned until the user picks one.
        selectDismissType(getIntent().getIntExtra("dismissBy", 0), false);
    }

    @Override
    public void initListeners() {
        ((BaseTopView) findViewById(R.id.view_top)).getStartImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                // Finishes without setting a result.
                finish();
            }
        });
        View.OnClickListener rowListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                // Any row other than slide maps to 2, so this listener serves only the slide and
                // math rows; the shake row has its own listener.
                selectDismissType(v.getId() == R.id.layout_slide ? 0 : 2, true);
            }
        };
        findViewById(R.id.layout_slide).setOnClickListener(rowListener);
        findViewById(R.id.layout_shake).setOnClickListener(new ActionClickListener(this, 9));
        findViewById(R.id.layout_math).setOnClickListener(rowListener);
        View.OnClickListener previewListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                int id = v.getId();
                // The slide and shake ids pick their own screens; any other id opens the math
                // screen.
                startActivity(id == R.id.tv_preview_slide ? SlideOnCoverActivity.newIntent(DismissByActivity.this, null)
                        : id == R.id.tv_preview_shake ? ShakingDeviceCoverActivity.newIntent(DismissByActivity.this, null)
                        : SolveMathCoverActivity.newIntent(DismissByActivity.this, null));
            }
        };
        findViewById(R.id.tv_preview_slide).setOnClickListener(previewListener);
        findViewById(R.id.tv_preview_shake).setOnClickListener(previewListener);
        findViewById(R.id.tv_preview_math).setOnClickListener(previewListener);
    }

    /** Marks the method; with back, returns it to the add screen. */
    public void selectDismissType(int type, boolean back) {
        dismissType = type;
        // A type outside 0 to 2 leaves every row unselected.
        for (int i = 0; i < ROW_IDS.length; i++) {
            findViewById(ROW_IDS[i]).setSelected(i == type);
        }
        if (back) {
            // The result is set before finish so that the caller receives it.
            setResult(Activity.RESULT_OK, new Intent().putExtra("dismissBy", type));
            finish();
        }
    }

    /** A preview's "use": its dismiss method is chosen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CoverEvent event) {
        // The event's coverId is the method of the preview that was used.
        selectDismissType(event.coverId, true);
    }
}
