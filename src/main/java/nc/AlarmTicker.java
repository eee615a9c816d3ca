package nc;

import fc.DismissView;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Refreshes a dismiss screen's clock once a time unit while its executor runs.
 */
public class AlarmTicker {

    public final DismissView view;
    public ScheduledThreadPoolExecutor executor;
    /**
     * Seconds unless changed. The executor stays null until it is assigned.
     */
    public TimeUnit timeUnit = TimeUnit.SECONDS;

    public AlarmTicker(DismissView view) {
        this.view = view;
    }
}
