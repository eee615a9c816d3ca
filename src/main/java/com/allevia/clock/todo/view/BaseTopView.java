/*
 * A title bar built in code. It shows a back-style icon, then the title text, then a thin divider
 * that takes the remaining width along the bottom edge. The text colour and text come from the
 * layout's android:textColor and android:text attributes. The getters expose the three child views
 * so screens can wire up clicks or restyle them.
 */
package com.allevia.clock.todo.view;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar at the top of a screen.
 */
public class BaseTopView extends LinearLayout {

    private final ImageView startImage;

    private final TextView startTv;

    private final View dividerLine;

    public BaseTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        startImage = new ImageView(context);
        // The fixed ids let screens find the icon and title with findViewById, as well as through
        // the getters.
        startImage.setId(R.id.base_start_iv);
        startImage.setImageResource(android.R.drawable.ic_menu_revert);
        addView(startImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        startTv = new TextView(context);
        startTv.setId(R.id.base_start_tv);
        startTv.setTextSize(18);
        addView(startTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Indexes 0 and 1 follow the order of this array. If attributes are added, keep the array
        // in ascending attribute-id order, as obtainStyledAttributes requires.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor, android.R.attr.text});
        // The colour is replaced only when one is set, otherwise the TextView keeps its default. A
        // missing text attribute yields null, which leaves the title empty.
        if (attributes.getColorStateList(0) != null) {
            startTv.setTextColor(attributes.getColorStateList(0));
        }
        startTv.setText(attributes.getText(1));
        attributes.recycle();
        dividerLine = new View(context);
        dividerLine.setBackgroundColor(0x1F000000);
        // A width of 0 with weight 1 makes the line fill whatever the icon and title leave. The
        // height is 1 pixel, not 1 dp, and the colour is a translucent black.
        LayoutParams lineParams = new LayoutParams(0, 1, 1f);
        lineParams.gravity = Gravity.BOTTOM;
        addView(dividerLine, lineParams);
    }

    public void setRootBg(int color) {
        setBackgroundColor(color);
    }

    public void setTvStart(String text) {
        startTv.setText(text);
    }

    /** The line along the bottom of the bar, after the title. */
    public View getDividerLine() {
        return dividerLine;
    }

    public ImageView getStartImage() {
        return startImage;
    }

    public TextView getStartTv() {
        return startTv;
    }
}
