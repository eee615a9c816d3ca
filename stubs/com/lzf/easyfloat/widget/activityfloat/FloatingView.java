// Stand-in for EasyFloat's FloatingView: a float inside one activity.
package com.lzf.easyfloat.widget.activityfloat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import floating.PopupConfig;

public class FloatingView extends FrameLayout {

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFloatConfig(PopupConfig config) {
        LayoutInflater.from(getContext()).inflate(config.layoutId, this, true);
        if (config.invokeView != null) {
            config.invokeView.invoke(this);
        }
    }
}
