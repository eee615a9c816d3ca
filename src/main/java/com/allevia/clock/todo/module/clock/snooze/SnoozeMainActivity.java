/*
 * Edits an alarm's snooze settings and hands them back to the caller as Intent extras: whether
 * snooze is on, whether the power or the volume button snoozes, and the duration from a seek bar.
 * initData loads the three values from the launching Intent, and the click and seek bar listeners
 * update the fields. saveAndFinish is reached from the title bar's start image or the back key. It
 * logs an analytics event when snooze is on and returns the values with RESULT_OK.
 */
package com.allevia.clock.todo.module.clock.snooze;

import alarmclock.note.clock.droom.R;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import app.click.MultiActionClickListener;

import app.databinding.SnoozeMainBinding;

import com.allevia.clock.todo.base.activity.BaseActivity;

import analytics.AnalyticsTracker;

import tracking.DialogClickHelper;

import org.json.JSONObject;

public class SnoozeMainActivity extends BaseActivity<SnoozeMainBinding> {

    /**
     * snoozeBy code for the power button; 1 means the volume button.
     */
    public static final int DEFAULT_SNOOZE_BY = 0;

    public int snoozeBy;
    /**
     * Duration taken from the seek bar's progress; the seek bar listener keeps it at least 1, and
     * it is raised to 1 again when returned.
     */
    public int snoozeDuration = 1;
    /**
     * When false, the power and volume choices ignore clicks and the snooze-by section is hidden.
     */
    public boolean snoozeEnabled;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_snooze_main;
    }

    @Override
    public final void initEvents() {
        binding.titleBar.getStartImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                saveAndFinish();
            }
        });

        binding.snoozeSwitch.setOnClickListener(new MultiActionClickListener(this,8));

        binding.powerButtonItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                // Ignored while snooze is off, so the stored snoozeBy keeps its loaded value.
                if (!snoozeEnabled) return;
                binding.powerButtonIcon.setSelected(true);
                binding.powerButtonLabel.setSelected(true);
                binding.volumeButtonIcon.setSelected(false);
                binding.volumeButtonLabel.setSelected(false);
                snoozeBy = DEFAULT_SNOOZE_BY;
            }
        });

        binding.volumeButtonItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                if (!snoozeEnabled) return;
                binding.powerButtonIcon.setSelected(false);
                binding.powerButtonLabel.setSelected(false);
                binding.volumeButtonIcon.setSelected(true);
                binding.volumeButtonLabel.setSelected(true);
                snoozeBy = 1;
            }
        });

        binding.durationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is stored first, then setProgress(1) fires this listener again with
                // 1, so snoozeDuration ends at 1.
                snoozeDuration = progress;
                // 时长最小为 1
                if (progress == 0){
                    binding.durationSeekBar.setProgress(1);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                DialogClickHelper.trackClick(seekBar);
            }
        });

        // Reads snoozeEnabled and snoozeBy, which initData fills from the Intent, so this reflects
        // the incoming values only if initData has already run. performClick replays the matching
        // handler to highlight the saved button; a snoozeBy other than 0 or 1 highlights neither.
        if (snoozeEnabled) {
            if(snoozeBy == 0){
                binding.powerButtonItem.performClick();
            }else if(snoozeBy == 1){
                binding.volumeButtonItem.performClick();
            }
            binding.snoozeByLayout.setVisibility(View.VISIBLE);
        } else {
            binding.snoozeByLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initData() {
        // Defaults when an extra is missing: snooze on, duration 1, power button.
        snoozeEnabled = getIntent().getBooleanExtra("snoozeSwitch", true);
        snoozeDuration = getIntent().getIntExtra("snoozeDuration", 1);
        snoozeBy = getIntent().getIntExtra("snoozeBy", DEFAULT_SNOOZE_BY);

        // If the seek bar listener is already attached, this goes through it, so a stored 0 would
        // be raised to 1.
        binding.durationSeekBar.setProgress(snoozeDuration);
        binding.snoozeSwitch.setSelected(snoozeEnabled);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so that leaving by the key also returns the current settings instead of
        // cancelling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            saveAndFinish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public final void saveAndFinish() {
        try {
            // The event is tracked only while snooze is on; a disabled snooze returns its values
            // without an event.
            if (snoozeEnabled) {
                JSONObject jsonProps = new JSONObject();
                try {
                    jsonProps.put("snoozeDuration",snoozeDuration);

                    // Maps the snoozeBy code to the event label; any code but 0 or 1 is logged as
                    // an empty string.
                    if (snoozeBy == 0){
                        jsonProps.put("snoozeBy","powerBtn");
                    } else if (snoozeBy == 1) {
                        jsonProps.put("snoozeBy","VolBtn");
                    } else {
                        jsonProps.put("snoozeBy","");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AnalyticsTracker.getInstance().track("SnoozeClock",jsonProps);
            }
            Intent intent = new Intent();
            intent.putExtra("snoozeSwitch",  snoozeEnabled);
            intent.putExtra("snoozeBy", snoozeBy);
            // A duration of 0 is returned as 1, matching the seek bar's minimum.
            intent.putExtra("snoozeDuration", snoozeDuration == 0 ? 1 : snoozeDuration);
            setResult(RESULT_OK,intent);
            finish();
        } catch (Exception e) {
        }
    }
}
