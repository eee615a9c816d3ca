package qe;

import android.view.View;

import com.allevia.clock.todo.module.weather.remind.WeatherRemindActivity;

import tracking.DialogClickHelper;

/**
 * 0 clear, 1 clouds, 2 rain, 3 atmosphere and 4 the 7 am alert are switched on or off; back (5)
 * closes the screen without saving.
 */
public final class WeatherRowClickListener implements View.OnClickListener {

    public final WeatherRemindActivity activity;

    public final int type;

    public WeatherRowClickListener(WeatherRemindActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        DialogClickHelper.trackViewClick(view);
        // The array order must match types 0 to 4. Type 5 or higher falls past the array and
        // closes the screen.
        View[] rows = {activity.binding.clearItem, activity.binding.cloudsItem, activity.binding.rainItem,
                activity.binding.atmosphereItem, activity.binding.morningOption};
        if (type < rows.length) {
            WeatherRowToggleListener.toggle(activity, rows[type]);
        } else {
            // No save is called, so toggles made since the screen opened are not stored here.
            activity.finish();
        }
    }
}
