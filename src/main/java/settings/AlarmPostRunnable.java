package settings;

import decoder.WeatherAlertScheduler;

/** Run after an alarm is armed: works out (and logs) the next pending alarm or reminder. */
public class AlarmPostRunnable implements Runnable {

    @Override
    public void run() {
        // The result is dropped; only the work done inside getNextTime matters here.
        new WeatherAlertScheduler(8).getNextTime();
    }
}
