package qe;

import android.view.View;

import com.allevia.clock.todo.module.weather.remind.WeatherRemindActivity;

import tracking.DialogClickHelper;

/**
 * Done (0) saves the settings and closes the screen; 1 drizzle, 2 snow, 3 thunderstorm and
 * 4 the 8 pm alert are switched on or off.
 */
public final class WeatherRowToggleListener implements View.OnClickListener {

    public final WeatherRemindActivity activity;

    public final int type;

    public WeatherRowToggleListener(WeatherRemindActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    /** Switches the row's view on or off; the screen then counts as changed. */
    public static void toggle(WeatherRemindActivity activity, View view) {
        view.setSelected(!view.isSelected());
        // Set on every toggle, even one that undoes an earlier toggle of the same row.
        activity.changed = true;
    }

    @Override
    public void onClick(View view) {
        DialogClickHelper.trackViewClick(view);
        if (type == 0) {
            // Saving comes before finish, while the presenter still holds the edited values.
            activity.presenter.save();
            activity.finish();
            return;
        }
        // Indexed by type - 1, so types 1 to 4 map onto these four rows. A type above 4 throws
        // ArrayIndexOutOfBoundsException.
        View[] rows = {activity.binding.drizzleItem, activity.binding.snowItem, activity.binding.thunderstormItem, activity.binding.eveningOption};
        toggle(activity, rows[type - 1]);
    }
}
