/*
 * Runs on the ticker's executor thread and hops to the UI thread to refresh the screen's clock.
 */
package nc;

import android.app.Activity;

/**
 * One tick: the screen shows the time, on its own thread.
 */
public class AlarmTickTask implements Runnable {

    public final AlarmTicker ticker;

    public AlarmTickTask(AlarmTicker ticker) {
        this.ticker = ticker;
    }

    @Override
    public void run() {
        final Activity activity = ticker.view.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A finishing screen is left untouched, so ticks that arrive after it starts
                // closing do nothing.
                if (!activity.isFinishing()) {
                    ticker.view.showTime();
                }
            }
        });
    }
}
