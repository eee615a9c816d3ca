/*
 * Binds the weather card. mapBindings fills ten slots from the root, and the private constructor
 * passes all ten, root included, to WeatherBaseBinding. No variables are bound, so
 * executeBindings() only clears dirtyFlags. invalidateAll() sets the flags to 1 and asks for a
 * rebind, and hasPendingBindings() reports whether they are nonzero; all three run under the same
 * lock.
 */
package app.databinding;

import alarmclock.note.clock.droom.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class WeatherBinding extends WeatherBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // The ids take slots 1 to 9, and slot 0 is the root RelativeLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layLocation, 1);
        viewIdMap.put(R.id.tvLocation, 2);
        viewIdMap.put(R.id.ivWeather, 3);
        viewIdMap.put(R.id.tvWeatherDetail, 4);
        viewIdMap.put(R.id.tvWeatherDetail2, 5);
        viewIdMap.put(R.id.tvWeatherDate, 6);
        viewIdMap.put(R.id.more, 7);
        viewIdMap.put(R.id.tvWeatherTemperature, 8);
        viewIdMap.put(R.id.tvWeatherUnit, 9);
    }

    /**
     * All bits set at start so the binding counts as dirty until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public WeatherBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(
                component, root, 10, null, viewIdMap));
    }

    private WeatherBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the base class as well. Slot 7 (the more id) is cast to
        // LinearLayout, so the layout must declare that view as a LinearLayout or the cast fails.
        super(
                component, root, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[1], (LinearLayout) bindings[7],
                (AppCompatTextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[5],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9]);
        rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be found
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the single dirty bit and then calls requestRebind() to have the views rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
