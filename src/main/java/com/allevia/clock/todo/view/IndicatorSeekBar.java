package com.allevia.clock.todo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar for a level from 0 to its max, such as the alarm volume.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    /**
     * Only the layout-inflation constructor exists.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
