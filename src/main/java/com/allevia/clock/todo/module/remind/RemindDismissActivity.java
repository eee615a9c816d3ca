/*
 * Base for the screen shown while a reminder rings. onCreate makes the window turn the screen on,
 * show over the lock screen and stay on, and wraps the "REMIND" extra in a Controller. While the
 * screen is resumed, a subclass that implements TimeUpdatable has updateTime called once a second.
 */
package com.allevia.clock.todo.module.remind;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.allevia.clock.todo.module.remind.bean.RemindBean;

import reminders.TimeUpdatable;

/**
 * Base screen shown over the lock screen while a reminder rings; it holds the reminder from the
 * "REMIND" extra and refreshes a TimeUpdatable screen's clock every second.
 */
public abstract class RemindDismissActivity extends Activity {

    public Controller controller;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ((TimeUpdatable) RemindDismissActivity.this).updateTime();
            // Reposts itself, so it keeps ticking until onPause removes it.
            handler.postDelayed(this, 1000L);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        controller = new Controller((RemindBean) getIntent().getParcelableExtra("REMIND"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a TimeUpdatable subclass is ticked, which is what makes the cast in tick hold.
        if (this instanceof TimeUpdatable) {
            handler.postDelayed(tick, 1000L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the callback on pause stops ticks while the screen is hidden and keeps onResume
        // from queueing a second chain.
        handler.removeCallbacks(tick);
    }

    public static class Controller {

        private final RemindBean remind;

        public Controller(RemindBean remind) {
            this.remind = remind;
        }

        public RemindBean getRemindTask() {
            return remind;
        }
    }
}
