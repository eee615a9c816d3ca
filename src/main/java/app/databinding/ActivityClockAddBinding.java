/*
 * Binds the alarm add screen by mapping its views into a 19-slot array and passing them, each cast
 * to its type, to the parent class. viewIds gives each view id its slot, from 1 to 18. One dirty
 * bit is set on creation and by invalidateAll, and executeBindings clears it. executeBindings
 * pushes nothing into the views, because the layout binds no variables.
 */
package app.databinding;

import alarmclock.note.clock.droom.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allevia.clock.todo.alarm.view.wheel.WheelView;
import com.allevia.clock.todo.view.BaseTopView;
import com.allevia.clock.todo.view.IndicatorSeekBar;

/**
 * Binding for the alarm add screen; slot 0 is the root ConstraintLayout, kept as rootLayout.
 */
public final class ActivityClockAddBinding extends AbstractAlarmSettingsBinding {

    /**
     * Starts at -1, with all bits set, and becomes 1 when the constructor calls invalidateAll; 0
     * means no bindings are pending.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds;
    static {
        // Each id's slot must match the cast at the same index in the private constructor;
        // swapping two entries causes a ClassCastException or hands the wrong view to a field.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.searchEdit, 1);
        viewIds.put(R.id.hourWheel, 2);
        viewIds.put(R.id.iconOne, 3);
        viewIds.put(R.id.iconTwo, 4);
        viewIds.put(R.id.iconThree, 5);
        viewIds.put(R.id.layoutOne, 6);
        viewIds.put(R.id.layoutTwo, 7);
        viewIds.put(R.id.layoutThree, 8);
        viewIds.put(R.id.minuteWheel, 9);
        viewIds.put(R.id.topView, 10);
        viewIds.put(R.id.titleText, 11);
        viewIds.put(R.id.labelOne, 12);
        viewIds.put(R.id.labelTwo, 13);
        viewIds.put(R.id.labelThree, 14);
        viewIds.put(R.id.labelFour, 15);
        viewIds.put(R.id.labelFive, 16);
        viewIds.put(R.id.labelSix, 17);
        viewIds.put(R.id.seekBar, 18);
    }

    public ActivityClockAddBinding(View root, DataBindingComponent component) {
        // 19 is slot 0 plus the 18 ids in viewIds; it must grow whenever an id is added.
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, null, viewIds));
    }

    private ActivityClockAddBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[1], (WheelView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (WheelView) bindings[9],
                (BaseTopView) bindings[10], (TextView) bindings[11], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (IndicatorSeekBar) bindings[18]);
        // Clears the tag on rootLayout, which mapBindings has already read.
        rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the value instead of adding a bit, because there is only one flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks on this, like both writers, so the flag reads the same from any thread.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no variables to push into the views.
            dirtyFlags = 0;
        }
    }
}
