/*
 * Shows and edits the weather reminder settings: three temperature alerts (below, above and
 * change), a set of weather condition rows, and morning and evening options. initData reads the
 * intent extras, creates the WeatherRemindPresenter, writes each stored threshold both into its
 * on-screen text and into the presenter, and restores every toggle and condition row from
 * preferences. initListeners wires the views. Each toggle flips its check icon and copies that
 * state onto its row's title, arrow and value views. Tapping a value or arrow opens a wheel dialog
 * that starts at the presenter's threshold. Because the temperature listener reads presenter,
 * initData has to run before the first click; the toggle and temperature listeners set changed.
 */
package com.allevia.clock.todo.module.weather.remind;

import util.ActivityUtils;

import alarmclock.note.clock.droom.R;

import android.view.KeyEvent;
import android.view.View;

import app.databinding.AbstractWeatherSettingsBinding;

import settings.PreferenceHelper;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.view.wheel.WheelView;
import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.module.remind.bean.RemindBean;
import com.allevia.clock.todo.view.dialog.AlertController;
import com.allevia.clock.todo.view.dialog.MyAlertDialog;

import androidx.core.content.ContextCompat;

import d6.WeatherRemindPresenter;

import je.WeatherRemindView;

import tracking.DialogClickHelper;

import java.util.Set;

import qe.DialogCancelListener;
import qe.TempWheelDoneListener;
import qe.WeatherRowClickListener;
import qe.WeatherRowToggleListener;

public class WeatherRemindActivity extends BaseActivity<AbstractWeatherSettingsBinding> implements WeatherRemindView {
    /* Set once the user modifies any setting on this screen. */
    public boolean changed;
    public boolean belowEnabled;
    public boolean changeEnabled;
    /**
     * Created in initData. The temperature listener reads the three thresholds from it and uses
     * its view as the dialog context, so it stays null until initData assigns it.
     */
    public WeatherRemindPresenter presenter;
    /**
     * Set in initData from the "REMIND" intent extra; getParcelableExtra gives null when that
     * extra is absent.
     */
    public RemindBean remindBean;
    /**
     * Set in initData from the "REMIND_SOURCE" extra, and false when the intent lacks it.
     */
    public boolean fromRemindSource;

    /**
     * Registered on both the below check icon and its title, so tapping either one flips the icon.
     * The icon's new selected state then decides the row: the title, arrow and value are set
     * explicitly to match it rather than toggled on their own, so the four views end up in the
     * same state.
     */
    public final View.OnClickListener belowToggleListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            DialogClickHelper.trackViewClick(view);
            WeatherRemindActivity.this.binding.checkBelowIcon.setSelected(!WeatherRemindActivity.this.binding.checkBelowIcon.isSelected());
            WeatherRemindActivity.this.changed = true;
            if (WeatherRemindActivity.this.binding.checkBelowIcon.isSelected()) {
                WeatherRemindActivity.this.selectBelowViews();
            } else {
                WeatherRemindActivity.this.unselectBelowViews();
            }
        }
    };
    /**
     * Same pattern as the below toggle, for the above row's icon and its title, arrow and value
     * views.
     */
    public final View.OnClickListener aboveToggleListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            DialogClickHelper.trackViewClick(view);
            WeatherRemindActivity.this.binding.checkAboveIcon.setSelected(!WeatherRemindActivity.this.binding.checkAboveIcon.isSelected());
            WeatherRemindActivity.this.changed = true;
            if (WeatherRemindActivity.this.binding.checkAboveIcon.isSelected()) {
                WeatherRemindActivity.this.selectAboveViews();
            } else {
                WeatherRemindActivity.this.unselectAboveViews();
            }
        }
    };
    /**
     * Same pattern again for the change row. Only the row's selected state and changed are updated
     * here; the stored change threshold is untouched.
     */
    public final View.OnClickListener changeToggleListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            DialogClickHelper.trackViewClick(view);
            WeatherRemindActivity.this.binding.checkChangeIcon.setSelected(!WeatherRemindActivity.this.binding.checkChangeIcon.isSelected());
            WeatherRemindActivity.this.changed = true;
            if (WeatherRemindActivity.this.binding.checkChangeIcon.isSelected()) {
                WeatherRemindActivity.this.selectChangeViews();
            } else {
                WeatherRemindActivity.this.unselectChangeViews();
            }
        }
    };
    /**
     * Opens a wheel picker for the threshold of the tapped row. A row's value text and its right
     * arrow share a case, so both open the same dialog. The three cases differ only in the
     * starting threshold, the label range, and the int tag given to the cancel and done listeners:
     * below uses 1, above uses 0 and change uses 2.
     */
    public final View.OnClickListener temperatureClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            DialogClickHelper.trackViewClick(view);
            // Dereferenced in each matched case, so a click before initData assigns presenter
            // throws NullPointerException.
            WeatherRemindPresenter remindPresenter = WeatherRemindActivity.this.presenter;
            switch (view.getId()) {
                case R.id.ivBelowRight:
                case R.id.tvBelow: {
                    int belowTemperature = remindPresenter.belowTemperature;
                    // The cast throws ClassCastException unless the presenter's view is a
                    // WeatherRemindActivity; initData constructs the presenter with this.
                    WeatherRemindActivity weatherRemindActivity = (WeatherRemindActivity) remindPresenter.view;
                    MyAlertDialog.Builder builder = new MyAlertDialog.Builder(weatherRemindActivity);
                    AlertController.AlertParams params = builder.params;
                    params.layoutId = R.layout.dialog_below;
                    params.cancelable = false;
                    params.cancelOnTouchOutside = false;
                    params.width = -1;
                    params.height = -1;
                    MyAlertDialog dialog = builder.create();
                    WheelView wheelView = dialog.findViewById(R.id.view_wv);
                    // Wheel labels depend on the temperature-unit setting: unit 0 gives -40..55,
                    // any other value gives -40..131. With unit 0 that is 96 labels, each built
                    // with the unit suffix from temperatureUnit().
                    String[] labels = ActivityUtils.buildRangeLabels(-40,
                            AlarmClockApplication.getSettings().getTemperatureUnit().get() == 0 ? 55 : 131, ActivityUtils.temperatureUnit());
                    // Cancel and done receive the same tag, 1 for the below dialog. The done
                    // listener also gets the wheel and the very labels array the wheel displays.
                    dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogCancelListener(dialog, 1));
                    dialog.findViewById(R.id.tv_done).setOnClickListener(new TempWheelDoneListener(weatherRemindActivity, dialog, wheelView, labels, 1));
                    int accentColor = ContextCompat.getColor(weatherRemindActivity, R.color.colorAccent);
                    int dividerColor = ContextCompat.getColor(weatherRemindActivity, R.color.seekbar_background);
                    int normalColor = ContextCompat.getColor(weatherRemindActivity, R.color.weather_loading_color);
                    wheelView.setCycleDisable(true);
                    wheelView.setLineSpaceMultiplier(4.0f);
                    // The starting item is found by building the threshold's text the way initData
                    // does (the number, then the unit suffix) and searching labels for that exact
                    // string. For example, a stored 25 is found only because 25 lies inside the
                    // -40 lower bound and the upper bound chosen above.
                    wheelView.setItems(ActivityUtils.indexOf(belowTemperature + ActivityUtils.temperatureUnit(), labels), labels);
                    wheelView.setTextColors(normalColor, accentColor);
                    wheelView.setTextSize(18.0f);
                    wheelView.setVisibleItemCount(5);
                    WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
                    dividerConfig.color = dividerColor;
                    dividerConfig.ratio = 0.0f;
                    dividerConfig.thickness = ActivityUtils.dpToPx(weatherRemindActivity, 1.0f);
                    wheelView.setDividerConfig(dividerConfig);
                    dialog.show();
                    break;
                }
                // Same dialog as the below case, with the same dialog_below layout and -40 lower
                // bound. Only the starting value, taken from aboveTemperature, and the tag 0
                // differ.
                case R.id.ivAboveRight:
                case R.id.tvAbove: {
                    int aboveTemperature = remindPresenter.aboveTemperature;
                    WeatherRemindActivity weatherRemindActivity2 = (WeatherRemindActivity) remindPresenter.view;
                    MyAlertDialog.Builder builder2 = new MyAlertDialog.Builder(weatherRemindActivity2);
                    AlertController.AlertParams params2 = builder2.params;
                    params2.layoutId = R.layout.dialog_below;
                    params2.cancelable = false;
                    params2.cancelOnTouchOutside = false;
                    params2.width = -1;
                    params2.height = -1;
                    MyAlertDialog dialog2 = builder2.create();
                    WheelView wheelView2 = dialog2.findViewById(R.id.view_wv);
                    String[] labels2 = ActivityUtils.buildRangeLabels(-40,
                            AlarmClockApplication.getSettings().getTemperatureUnit().get() == 0 ? 55 : 131, ActivityUtils.temperatureUnit());
                    dialog2.findViewById(R.id.tv_cancel).setOnClickListener(new DialogCancelListener(dialog2, 0));
                    dialog2.findViewById(R.id.tv_done).setOnClickListener(new TempWheelDoneListener(weatherRemindActivity2, dialog2, wheelView2, labels2, 0));
                    int accentColor2 = ContextCompat.getColor(weatherRemindActivity2, R.color.colorAccent);
                    int dividerColor2 = ContextCompat.getColor(weatherRemindActivity2, R.color.seekbar_background);
                    int normalColor2 = ContextCompat.getColor(weatherRemindActivity2, R.color.weather_loading_color);
                    wheelView2.setCycleDisable(true);
                    wheelView2.setLineSpaceMultiplier(4.0f);
                    wheelView2.setItems(ActivityUtils.indexOf(aboveTemperature + ActivityUtils.temperatureUnit(), labels2), labels2);
                    wheelView2.setTextColors(normalColor2, accentColor2);
                    wheelView2.setTextSize(18.0f);
                    wheelView2.setVisibleItemCount(5);
                    WheelView.DividerConfig dividerConfig2 = new WheelView.DividerConfig();
                    dividerConfig2.color = dividerColor2;
                    dividerConfig2.ratio = 0.0f;
                    dividerConfig2.thickness = ActivityUtils.dpToPx(weatherRemindActivity2, 1.0f);
                    wheelView2.setDividerConfig(dividerConfig2);
                    dialog2.show();
                    break;
                }
                // Change case: same layout and wheel styling, tag 2, and a label range of its own.
                case R.id.ivChangeRight:
                case R.id.tvChange: {
                    int changeTemperature = remindPresenter.changeTemperature;
                    WeatherRemindActivity weatherRemindActivity3 = (WeatherRemindActivity) remindPresenter.view;
                    MyAlertDialog.Builder builder3 = new MyAlertDialog.Builder(weatherRemindActivity3);
                    AlertController.AlertParams params3 = builder3.params;
                    params3.layoutId = R.layout.dialog_below;
                    params3.cancelable = false;
                    params3.cancelOnTouchOutside = false;
                    params3.width = -1;
                    params3.height = -1;
                    MyAlertDialog dialog3 = builder3.create();
                    WheelView wheelView3 = dialog3.findViewById(R.id.view_wv);
                    // The change-threshold wheel uses a narrower, positive-only range: 1..30 for
                    // unit 0 and 2..54 (the same steps in °F) otherwise: 30 labels for unit 0, so a stored
                    // change of 0 or 31 would fall outside the list.
                    String[] labels3 = ActivityUtils.buildRangeLabels(AlarmClockApplication.getSettings().getTemperatureUnit().get() == 0 ? 1 : 2,
                            AlarmClockApplication.getSettings().getTemperatureUnit().get() == 0 ? 30 : 54, ActivityUtils.temperatureUnit());
                    dialog3.findViewById(R.id.tv_cancel).setOnClickListener(new DialogCancelListener(dialog3, 2));
                    dialog3.findViewById(R.id.tv_done).setOnClickListener(new TempWheelDoneListener(weatherRemindActivity3, dialog3, wheelView3, labels3, 2));
                    int accentColor3 = ContextCompat.getColor(weatherRemindActivity3, R.color.colorAccent);
                    int dividerColor3 = ContextCompat.getColor(weatherRemindActivity3, R.color.seekbar_background);
                    int normalColor3 = ContextCompat.getColor(weatherRemindActivity3, R.color.weather_loading_color);
                    wheelView3.setCycleDisable(true);
                    wheelView3.setLineSpaceMultiplier(4.0f);
                    wheelView3.setItems(ActivityUtils.indexOf(changeTemperature + ActivityUtils.temperatureUnit(), labels3), labels3);
                    wheelView3.setTextColors(normalColor3, accentColor3);
                    wheelView3.setTextSize(18.0f);
                    wheelView3.setVisibleItemCount(5);
                    WheelView.DividerConfig dividerConfig3 = new WheelView.DividerConfig();
                    dividerConfig3.color = dividerColor3;
                    dividerConfig3.ratio = 0.0f;
                    dividerConfig3.thickness = ActivityUtils.dpToPx(weatherRemindActivity3, 1.0f);
                    wheelView3.setDividerConfig(dividerConfig3);
                    dialog3.show();
                    break;
                }
                // Any other view id opens nothing, but changed is still set below.
                default:
                    break;
            }
            // Set as soon as a dialog is opened, before the user picks a value or cancels, so just
            // opening a picker counts as a change.
            WeatherRemindActivity.this.changed = true;
        }
    };

    /**
     * Highlights the above row's title, arrow and value. The check icon is left alone; the toggle
     * listener and initData set it themselves.
     */
    public final void selectAboveViews() {
        this.binding.tvAboveTitle.setSelected(true);
        this.binding.ivAboveRight.setSelected(true);
        this.binding.tvAbove.setSelected(true);
    }

    /**
     * Counterpart of selectBelowViews. It is called when the below toggle turns off and when the
     * stored below flag is false.
     */
    public final void unselectBelowViews() {
        this.binding.tvBelowTitle.setSelected(false);
        this.binding.ivBelowRight.setSelected(false);
        this.binding.tvBelow.setSelected(false);
    }

    public final void selectBelowViews() {
        this.binding.tvBelowTitle.setSelected(true);
        this.binding.ivBelowRight.setSelected(true);
        this.binding.tvBelow.setSelected(true);
    }

    /**
     * Clears the change row's three views. Like the other helpers, it never touches the row's
     * check icon.
     */
    public final void unselectChangeViews() {
        this.binding.tvChangeTitle.setSelected(false);
        this.binding.ivChangeRight.setSelected(false);
        this.binding.tvChange.setSelected(false);
    }

    public final void selectChangeViews() {
        this.binding.tvChangeTitle.setSelected(true);
        this.binding.ivChangeRight.setSelected(true);
        this.binding.tvChange.setSelected(true);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity, which then still passes the event to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each row's title is wired to its toggle listener, the same as its check icon, while only the
     * value text and the arrow reach temperatureClickListener. Tapping a title therefore switches
     * the alert instead of opening the picker.
     */
    @Override
    public final void initListeners() {
        this.binding.checkBelowIcon.setOnClickListener(this.belowToggleListener);
        this.binding.tvBelowTitle.setOnClickListener(this.belowToggleListener);
        this.binding.checkAboveIcon.setOnClickListener(this.aboveToggleListener);
        this.binding.tvAboveTitle.setOnClickListener(this.aboveToggleListener);
        this.binding.checkChangeIcon.setOnClickListener(this.changeToggleListener);
        this.binding.tvChangeTitle.setOnClickListener(this.changeToggleListener);
        this.binding.tvBelow.setOnClickListener(this.temperatureClickListener);
        this.binding.ivBelowRight.setOnClickListener(this.temperatureClickListener);
        this.binding.tvAbove.setOnClickListener(this.temperatureClickListener);
        this.binding.ivAboveRight.setOnClickListener(this.temperatureClickListener);
        this.binding.tvChange.setOnClickListener(this.temperatureClickListener);
        this.binding.ivChangeRight.setOnClickListener(this.temperatureClickListener);
        // The row listeners are told apart by the pair of class and index: each index from 0 to 4
        // is used by both WeatherRowClickListener and WeatherRowToggleListener, and 5 only by the
        // click listener.
        this.binding.clearItem.setOnClickListener(new WeatherRowClickListener(this, 0));
        this.binding.cloudsItem.setOnClickListener(new WeatherRowClickListener(this, 1));
        this.binding.drizzleItem.setOnClickListener(new WeatherRowToggleListener(this, 1));
        this.binding.rainItem.setOnClickListener(new WeatherRowClickListener(this, 2));
        this.binding.snowItem.setOnClickListener(new WeatherRowToggleListener(this, 2));
        this.binding.atmosphereItem.setOnClickListener(new WeatherRowClickListener(this, 3));
        this.binding.thunderstormItem.setOnClickListener(new WeatherRowToggleListener(this, 3));
        // The listeners go on morningRow and eveningRow, while initData restores the selected
        // state on morningOption and eveningOption.
        this.binding.morningRow.setOnClickListener(new WeatherRowClickListener(this, 4));
        this.binding.eveningRow.setOnClickListener(new WeatherRowToggleListener(this, 4));
        this.binding.backView.setOnClickListener(new WeatherRowClickListener(this, 5));
        this.binding.doneView.setOnClickListener(new WeatherRowToggleListener(this, 0));
    }

    @Override
    public final void initData() {
        this.remindBean = getIntent().getParcelableExtra("REMIND");
        this.fromRemindSource = getIntent().getBooleanExtra("REMIND_SOURCE", false);
        // The presenter must exist before the setup below, because it keeps the thresholds read
        // here.
        WeatherRemindPresenter remindPresenter = new WeatherRemindPresenter(this);
        this.presenter = remindPresenter;
        // Thresholds, alert flags and conditions come from this helper. The morning and evening
        // flags at the end are read through AlarmClockApplication.getSettings() instead.
        PreferenceHelper preferenceHelper = new PreferenceHelper(AlarmClockApplication.getContext());
        // Each threshold is written twice: once as text, the number followed by the unit suffix,
        // and once into the presenter, whose copy seeds the wheel dialogs.
        int belowTemperature = preferenceHelper.getBelowTemperature().get();
        String belowText = belowTemperature + ActivityUtils.temperatureUnit();
        this.binding.tvBelow.setText(belowText);
        remindPresenter.belowTemperature = belowTemperature;
        int aboveTemperature = preferenceHelper.getAboveTemperature().get();
        String aboveText = aboveTemperature + ActivityUtils.temperatureUnit();
        this.binding.tvAbove.setText(aboveText);
        remindPresenter.aboveTemperature = aboveTemperature;
        int changeTemperature = preferenceHelper.getChangeTemperature().get();
        String changeText = changeTemperature + ActivityUtils.temperatureUnit();
        this.binding.tvChange.setText(changeText);
        remindPresenter.changeTemperature = changeTemperature;
        // The below and above alerts count as off when nothing is stored.
        boolean belowAlert = preferenceHelper.getPreference("weatherAlertTemperatureBelowEnable", false).get();
        // Only the enabled branch touches the check icon. The disabled branch just clears the row
        // views, so the icon keeps the selected state it had from the layout.
        if (belowAlert) {
            this.binding.checkBelowIcon.setSelected(belowAlert);
            selectBelowViews();
        } else {
            unselectBelowViews();
        }
        boolean aboveAlert = preferenceHelper.getPreference("weatherAlertTemperatureAboveEnable", false).get();
        if (aboveAlert) {
            this.binding.checkAboveIcon.setSelected(aboveAlert);
            selectAboveViews();
        } else {
            unselectAboveViews();
        }
        // Unlike below and above, this flag defaults to true, so with nothing stored the change
        // alert shows as enabled and its row is highlighted.
        boolean changeAlert = preferenceHelper.getPreference("weatherAlertTemperatureChangeEnable", true).get();
        if (changeAlert) {
            this.binding.checkChangeIcon.setSelected(changeAlert);
            selectChangeViews();
        } else {
            unselectChangeViews();
        }
        // Each of the seven condition rows is set in both branches, so its state follows the
        // stored set rather than whatever the layout started with.
        Set<String> set = preferenceHelper.getWeatherConditions().get();
        if (set.contains("Clear")) {
            this.binding.clearItem.setSelected(true);
        } else {
            this.binding.clearItem.setSelected(false);
        }
        if (set.contains("Clouds")) {
            this.binding.cloudsItem.setSelected(true);
        } else {
            this.binding.cloudsItem.setSelected(false);
        }
        if (set.contains("Drizzle")) {
            this.binding.drizzleItem.setSelected(true);
        } else {
            this.binding.drizzleItem.setSelected(false);
        }
        if (set.contains("Atmosphere")) {
            this.binding.atmosphereItem.setSelected(true);
        } else {
            this.binding.atmosphereItem.setSelected(false);
        }
        if (set.contains("Rain")) {
            this.binding.rainItem.setSelected(true);
        } else {
            this.binding.rainItem.setSelected(false);
        }
        if (set.contains("Snow")) {
            this.binding.snowItem.setSelected(true);
        } else {
            this.binding.snowItem.setSelected(false);
        }
        if (set.contains("Thunderstorm")) {
            this.binding.thunderstormItem.setSelected(true);
        } else {
            this.binding.thunderstormItem.setSelected(false);
        }
        // Read through the shared settings object rather than preferenceHelper; both options
        // default to off when unset.
        if (AlarmClockApplication.getSettings().getPreference("isWeatherAlert7Am", false).get()) {
            this.binding.morningOption.setSelected(true);
        } else {
            this.binding.morningOption.setSelected(false);
        }
        if (AlarmClockApplication.getSettings().getPreference("isWeatherAlert8Pm", false).get()) {
            this.binding.eveningOption.setSelected(true);
        } else {
            this.binding.eveningOption.setSelected(false);
        }
    }

    /**
     * Counterpart of selectAboveViews. It is called by the above toggle when it turns off and by
     * initData when the stored above flag is false.
     */
    public final void unselectAboveViews() {
        this.binding.tvAboveTitle.setSelected(false);
        this.binding.ivAboveRight.setSelected(false);
        this.binding.tvAbove.setSelected(false);
    }

    /**
     * Supplies BaseActivity, through this override, with the layout resource for this screen.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_weather_remind;
    }
}
