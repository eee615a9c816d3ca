/*
 * Binds a weather settings layout with twenty-eight id-keyed views. mapBindings fills a
 * twenty-nine-slot array, and the constructor casts twenty-five of those slots into the parent's
 * parameters, in the parent's order rather than slot order, so the parent can set both its primary
 * and alias fields. It then clears the root LinearLayout's tag, stores itself on the root and
 * marks itself dirty. The overrides share dirtyFlags under the object's lock: set and request a
 * rebind, report non-zero as pending, clear on execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WeatherSettingsBinding extends AbstractWeatherSettingsBinding {

    /**
     * Starts at -1, so a pending binding is reported from construction onward.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(alarmclock.note.clock.droom.R.id.topView, 1);
        viewIds.put(alarmclock.note.clock.droom.R.id.tvTip, 2);
        viewIds.put(alarmclock.note.clock.droom.R.id.checkBelow, 3);
        viewIds.put(alarmclock.note.clock.droom.R.id.tvBelowLab, 4);
        viewIds.put(alarmclock.note.clock.droom.R.id.tvBelow, 5);
        viewIds.put(alarmclock.note.clock.droom.R.id.ivBelowRight, 6);
        viewIds.put(alarmclock.note.clock.droom.R.id.checkAbove, 7);
        viewIds.put(alarmclock.note.clock.droom.R.id.tvAboveLab, 8);
        viewIds.put(alarmclock.note.clock.droom.R.id.tvAbove, 9);
        viewIds.put(alarmclock.note.clock.droom.R.id.ivAboveRight, 10);
        viewIds.put(alarmclock.note.clock.droom.R.id.checkChange, 11);
        viewIds.put(alarmclock.note.clock.droom.R.id.tvChangeLab, 12);
        viewIds.put(alarmclock.note.clock.droom.R.id.tvChange, 13);
        viewIds.put(alarmclock.note.clock.droom.R.id.ivChangeRight, 14);
        viewIds.put(alarmclock.note.clock.droom.R.id.ivClear, 15);
        viewIds.put(alarmclock.note.clock.droom.R.id.ivClouds, 16);
        viewIds.put(alarmclock.note.clock.droom.R.id.ivDrizzle, 17);
        viewIds.put(alarmclock.note.clock.droom.R.id.ivRain, 18);
        // Slot 19 is passed as the snowIcon argument of the parent constructor.
        viewIds.put(alarmclock.note.clock.droom.R.id.ivShow, 19);
        viewIds.put(alarmclock.note.clock.droom.R.id.ivAtmosphere, 20);
        viewIds.put(alarmclock.note.clock.droom.R.id.ivThunderstorm, 21);
        viewIds.put(alarmclock.note.clock.droom.R.id.llCheckTime8P, 22);
        viewIds.put(alarmclock.note.clock.droom.R.id.checkTime8P, 23);
        viewIds.put(alarmclock.note.clock.droom.R.id.llCheckTime7P, 24);
        viewIds.put(alarmclock.note.clock.droom.R.id.checkTime7P, 25);
        viewIds.put(alarmclock.note.clock.droom.R.id.ivSwitch, 26);
        viewIds.put(alarmclock.note.clock.droom.R.id.tv_cancel, 27);
        viewIds.put(alarmclock.note.clock.droom.R.id.tv_done, 28);
    }

    public WeatherSettingsBinding(View root, DataBindingComponent component) {
        // 29 slots: slot 0 for the root LinearLayout and 1 to 28 for the ids listed in viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 29, null, viewIds));
    }

    private WeatherSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {

        // For example, checkAboveIcon comes from slot 7 (checkAbove), checkBelowIcon from 3,
        // checkChangeIcon from 11, checkTime7PIcon from 25, checkTime8PIcon from 23, the 7P and 8P
        // layouts from 24 and 22, cancel from 27 and done from 28; changing a slot in viewIds
        // without changing the matching index here hands the wrong view to the parent and to its
        // alias.
        super(component, root, (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[21], (LinearLayout) bindings[24], (LinearLayout) bindings[22], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[28]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(alarmclock.note.clock.droom.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so requestRebind() schedules a rebind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero, whether 1 or the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag only; none of the settings views is updated here.
            dirtyFlags = 0;
        }
    }
}
