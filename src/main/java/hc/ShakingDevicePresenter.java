/*
 * Shake detection starts as soon as the presenter is built. hearShake then moves the dismiss
 * screen to its result, requests an interstitial and records tracking events.
 */
package hc;

import android.content.Context;
import android.hardware.SensorManager;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.alarm.dismiss.DismissActivity;
import com.squareup.seismic.ShakeDetector;

import fc.ShakingDeviceView;

import ff.VibrationHelper;

import nd.InterstitialAds;

import tracking.EventTracker;

/**
 * Listens for the phone being shaken while the alarm rings; a shake dismisses it.
 */
public class ShakingDevicePresenter implements ShakeDetector.Listener {

    public final ShakingDeviceView view;
    public final ShakeDetector detector;

    public ShakingDevicePresenter(ShakingDeviceView view) {
        this.view = view;
        detector = new ShakeDetector(this);
        // Listening starts here in the constructor, using the sensor service of the view's
        // activity.
        detector.start((SensorManager) view.getActivity().getSystemService(Context.SENSOR_SERVICE));
    }

    /**
     * Casts the view to DismissActivity, so the view must be one; vibration is cancelled only when
     * the alarm is set and isVibrate returns false.
     */
    @Override
    public void hearShake() {
        ((DismissActivity) view).navigateToResult();
        InterstitialAds.load();
        EventTracker.track();
        Alarm alarm = ((DismissActivity) view).presenter.alarm;
        if (alarm != null && !alarm.isVibrate()) {
            VibrationHelper.stop();
        }
        AlarmClockApplication.trackEvent(112);
    }
}
