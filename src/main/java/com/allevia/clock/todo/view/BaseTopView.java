package com.allevia.clock.todo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The title bar at the top of a screen.
 */
public class BaseTopView extends LinearLayout {

    public BaseTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
