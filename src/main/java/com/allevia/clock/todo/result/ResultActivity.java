package com.allevia.clock.todo.result;

import alarmclock.note.clock.droom.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allevia.clock.todo.rating.RatingDialog;

import jc.TimeFormatter;

import tracking.DialogClickHelper;

/**
 * Shown once a ringing alarm is dismissed or snoozed: the time and that the alarm has stopped
 * ringing, with the rating dialog until five stars were given.
 */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ((TextView) findViewById(R.id.time_view)).setText(TimeFormatter.format());
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                finish();
            }
        });
        // Only a stored five-star rating stops the dialog; after a lower rating it comes back on
        // every result screen.
        if (!RatingDialog.isRatedFiveStar()) {
            new RatingDialog(this).show();
        }
    }
}
