/*
 * Handles the done button of a temperature wheel dialog. It reads the selected label, strips the
 * temperature unit to get a number, and stores it in one of the presenter's three temperature
 * fields, chosen by code. It also writes the label into the matching row of the activity's
 * binding.
 */
package qe;

import android.view.View;

import com.allevia.clock.todo.alarm.view.wheel.WheelView;
import com.allevia.clock.todo.module.weather.remind.WeatherRemindActivity;
import com.allevia.clock.todo.view.dialog.MyAlertDialog;

import tracking.DialogClickHelper;
import util.ActivityUtils;

/**
 * Takes the wheel's value as the threshold of code (0 above, 1 below, 2 change), shows it on its
 * row and closes the dialog. The value is saved with the screen's done.
 */
public final class TempWheelDoneListener implements View.OnClickListener {

    public final WeatherRemindActivity activity;

    public final MyAlertDialog dialog;

    public final WheelView wheelView;

    public final String[] labels;

    public final int code;

    public TempWheelDoneListener(WeatherRemindActivity activity, MyAlertDialog dialog, WheelView wheelView, String[] labels, int code) {
        this.activity = activity;
        this.dialog = dialog;
        this.wheelView = wheelView;
        this.labels = labels;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        DialogClickHelper.trackViewClick(view);
        // The wheel's selected index must be a valid index into labels, or this throws
        // ArrayIndexOutOfBoundsException.
        String label = labels[wheelView.getSelectedIndex()];
        // Removing the unit string leaves only the number, so a label of 25 followed by the unit
        // gives 25. Any other leftover characters make parseInt throw NumberFormatException.
        int value = Integer.parseInt(label.replace(ActivityUtils.temperatureUnit(), ""));
        if (code == 1) {
            activity.presenter.belowTemperature = value;
            activity.binding.tvBelow.setText(label);
        } else if (code == 0) {
            activity.presenter.aboveTemperature = value;
            activity.binding.tvAbove.setText(label);
        } else {
            activity.presenter.changeTemperature = value;
            activity.binding.tvChange.setText(label);
        }
        dialog.dismiss();
    }
}
