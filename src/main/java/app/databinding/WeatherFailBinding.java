/*
 * Binds a weather failure layout. mapBindings fills a four-slot array, the constructor hands the
 * add-city, refresh and tip texts and the root LinearLayout to AbstractWeatherFailBinding, clears
 * the root's tag through the field super just set, stores itself on the root and marks itself
 * dirty. The overrides share dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WeatherFailBinding extends AbstractWeatherFailBinding {

    /**
     * Starts at -1, so hasPendingBindings is true straight after construction.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(alarmclock.note.clock.droom.R.id.tvWeatherFailTip, 1);
        viewIds.put(alarmclock.note.clock.droom.R.id.tvRefresh, 2);
        viewIds.put(alarmclock.note.clock.droom.R.id.tvAddCity, 3);
    }

    public WeatherFailBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private WeatherFailBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Slot 3 (tvAddCity) becomes addCityText, slot 2 (tvRefresh) refreshText, slot 1
        // (tvWeatherFailTip) failTipText, and slot 0, the root, failLayout.
        super(component, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
        // failLayout holds slot 0, so the root's tag is cleared through the field rather than
        // through the array.
        failLayout.setTag(null);
        root.setTag(alarmclock.note.clock.droom.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only value set here; any non-zero value makes hasPendingBindings true.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets to 0 without changing any text, so nothing is pending until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }
}
