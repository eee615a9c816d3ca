/*
 * Shows and saves the temperature unit. initData checks the box for the stored unit, and each
 * click on a box writes that unit through PreferenceHelper and re-checks the boxes; the title's
 * start image closes the screen.
 */
package com.allevia.clock.todo.module.weather;

import android.view.View;

import com.allevia.clock.todo.base.activity.BaseActivity;

import alarmclock.note.clock.droom.R;
import app.databinding.CheckTopBinding;
import settings.PreferenceHelper;

/**
 * The temperature unit: Celsius (0) or Fahrenheit (1), saved as it is checked.
 */
public class ChangeFcActivity extends BaseActivity<CheckTopBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_fc;
    }

    @Override
    public void initData() {
        showUnit(new PreferenceHelper(this).temperatureUnit().get());
    }

    @Override
    public void initListeners() {
        binding.btvTitle.getStartImage().setOnClickListener(this);
        binding.mCheckC.setOnClickListener(this);
        binding.mCheckF.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btvTitle.getStartImage()) {
            finish();
            return;
        }
        // Every view except mCheckF means Celsius; only the two boxes reach this line.
        int unit = view == binding.mCheckF ? 1 : 0;
        new PreferenceHelper(this).temperatureUnit().set(unit);
        showUnit(unit);
    }

    private void showUnit(int unit) {
        binding.mCheckC.setChecked(unit == 0);
        // Any non-zero unit counts as Fahrenheit, so exactly one box is checked.
        binding.mCheckF.setChecked(unit != 0);
    }
}
