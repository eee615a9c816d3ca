package nd;

import alarmclock.note.clock.droom.R;

import android.content.Context;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.Alarm;

import util.ActivityUtils;
import util.AppLog;

/**
 * The interstitial shown after an alarm: the ad network never fills, so the alarm's outcome is
 * shown without an ad.
 */
public class InterstitialAds {

    public final Context context;

    public InterstitialAds(Context context) {
        this.context = context;
    }

    /** Asks for an ad; none comes. */
    public static void load() {
        // This only logs. Nothing is loaded or shown.
        AppLog.debug("InterstitialAds load: no fill");
    }

    /** Tells when the snoozed alarm rings again. */
    public static void showSnooze(String time, Alarm alarm) {
        // Only time is used. alarm is not read here.
        ActivityUtils.showToast(AlarmClockApplication.getInstance().getString(R.string.clock_snoozed_until, time));
    }
}
