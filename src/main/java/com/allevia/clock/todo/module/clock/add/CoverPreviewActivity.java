package com.allevia.clock.todo.module.clock.add;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.module.clock.bean.CoverBean;

import jc.TimeFormatter;

/**
 * A dismiss screen as the ringing alarm shows it: the cover's picture (the screen's own background
 * without one), the time and how it is dismissed. Its "use" button posts the choice.
 */
public abstract class CoverPreviewActivity<B extends ViewDataBinding> extends BaseActivity<B> {

    /**
     * cover may be null; DismissByActivity passes null for its previews. It travels as a
     * Serializable extra under "cover".
     */
    protected static Intent newIntent(Context context, Class<?> screen, CoverBean cover) {
        return new Intent(context, screen).putExtra("cover", cover);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.time_view)).setText(TimeFormatter.format());
        // Without a cover, the background image and name keep what the layout sets.
        CoverBean cover = (CoverBean) getIntent().getSerializableExtra("cover");
        // BitmapFactory.decodeFile returns null for a path it cannot decode, which leaves the
        // background view without a bitmap.
        if (cover != null) {
            ((ImageView) findViewById(R.id.bg_view)).setImageBitmap(BitmapFactory.decodeFile(cover.getPreview()));
            ((TextView) findViewById(R.id.name_view)).setText(cover.getTitle());
        }
    }
}
