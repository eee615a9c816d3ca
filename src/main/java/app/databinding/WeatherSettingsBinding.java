package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the weather settings layout; slot 0 is the root and slots 1 to 28 come from viewIds.
 */
public final class WeatherSettingsBinding extends AbstractWeatherSettingsBinding {

    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1, 2 and 26 are looked up but not passed to super, so they are not kept as fields.
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.topView, 1);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.tvTip, 2);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.checkBelow, 3);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.tvBelowLab, 4);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.tvBelow, 5);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.ivBelowRight, 6);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.checkAbove, 7);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.tvAboveLab, 8);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.tvAbove, 9);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.ivAboveRight, 10);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.checkChange, 11);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.tvChangeLab, 12);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.tvChange, 13);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.ivChangeRight, 14);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.ivClear, 15);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.ivClouds, 16);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.ivDrizzle, 17);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.ivRain, 18);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.ivShow, 19);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.ivAtmosphere, 20);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.ivThunderstorm, 21);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.llCheckTime8P, 22);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.checkTime8P, 23);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.llCheckTime7P, 24);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.checkTime7P, 25);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.ivSwitch, 26);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.tv_cancel, 27);
        viewIds.put(alarmclock.note.clock.droom.R.ResourceIds.tv_done, 28);
    }

    public WeatherSettingsBinding(View root, DataBindingComponent component) {
        // The array length 29 is one more than the largest slot, 28.
        this(component, root, ViewDataBinding.i(component, root, 29, null, viewIds));
    }

    private WeatherSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {

        // The argument order follows the super constructor, not slot order; for example,
        // checkAboveIcon is slot 7 and checkBelowIcon slot 3. Reordering either side without the
        // other binds the wrong view.
        super(component, root, (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[21], (LinearLayout) bindings[24], (LinearLayout) bindings[22], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[28]);
        LinearLayout llRootWeatherSettings0 = (LinearLayout) bindings[0];
        // The root tag is cleared so it does not clash with the binding tag set next.
        llRootWeatherSettings0.setTag(null);
        root.setTag(alarmclock.note.clock.droom.R.ResourceIds.dataBinding, this);
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Marks the binding dirty so j() schedules a rebind.
            dirtyFlags = 1;
        }
        j();
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
