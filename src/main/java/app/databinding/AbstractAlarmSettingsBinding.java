/*
 * Holds typed references to the views of an alarm settings layout: a root ConstraintLayout, a
 * search edit field, hour and minute WheelViews, three icons, three LinearLayouts, a BaseTopView,
 * a title, six labels and an IndicatorSeekBar. The constructor passes the binding component and
 * root up to BaseBinding and then stores each view in a public final field, so callers read the
 * views directly instead of looking them up. Nothing is computed here; a concrete subclass must
 * supply every view in the order the constructor lists them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allevia.clock.todo.alarm.view.wheel.WheelView;
import com.allevia.clock.todo.view.BaseTopView;
import com.allevia.clock.todo.view.IndicatorSeekBar;

public abstract class AbstractAlarmSettingsBinding extends BaseBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatEditText searchEdit;

    public final WheelView hourWheel;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    public final WheelView minuteWheel;

    public final BaseTopView topView;

    public final TextView titleText;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    public final AppCompatTextView labelSix;

    public final IndicatorSeekBar seekBar;



    /**
     * Arguments are matched by position, not by type alone: hourWheel and minuteWheel are both
     * WheelView, and the icons, layouts and labels each share a type, so swapping two arguments of
     * the same type still compiles but wires the wrong view to the field.
     */
    public AbstractAlarmSettingsBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatEditText searchEdit, WheelView hourWheel, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, WheelView minuteWheel, BaseTopView topView, TextView titleText, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, IndicatorSeekBar seekBar) {
        // The third argument, 0, goes straight to BaseBinding; the fields below are assigned only
        // after it returns, so any code run inside BaseBinding's constructor would still see them
        // as null.
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
        this.hourWheel = hourWheel;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.minuteWheel = minuteWheel;
        this.topView = topView;
        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.seekBar = seekBar;
    }

}
