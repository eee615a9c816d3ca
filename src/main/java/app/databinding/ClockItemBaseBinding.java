/*
 * Base class for alarm-row bindings. A subclass finds the views and passes them to the protected
 * constructor, which stores each one in a final field. With a local field count of 0, no
 * observable field ever triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the views of an alarm row: time, name, repeat days, off marker and the on/off switch.
 */
public abstract class ClockItemBaseBinding extends BaseBinding {

    public final FrameLayout clockContainer;

    /**
     * The included long-click layout arrives as its own binding object rather than as a single
     * view.
     */
    public final IncludeClockLongClickBinding longClickLayout;

    public final AppCompatImageView ivShutdownFlag;

    public final AppCompatImageView ivSwitch;

    public final TextView tvDate;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvShutdownTime;

    public final AppCompatTextView tvTime;

    protected ClockItemBaseBinding(Object bindingComponent, View root, FrameLayout clockContainer,
                                   IncludeClockLongClickBinding longClickLayout, AppCompatImageView ivShutdownFlag,
                                   AppCompatImageView ivSwitch, TextView tvDate, AppCompatTextView tvName,
                                   AppCompatTextView tvShutdownTime, AppCompatTextView tvTime) {
        // Zero local fields, so this binding registers no observers.
        super(bindingComponent, root, 0);
        this.clockContainer = clockContainer;
        this.longClickLayout = longClickLayout;
        this.ivShutdownFlag = ivShutdownFlag;
        this.ivSwitch = ivSwitch;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvShutdownTime = tvShutdownTime;
        this.tvTime = tvTime;
    }
}
