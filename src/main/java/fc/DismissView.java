package fc;

import android.app.Activity;

/**
 * A ringing alarm's dismiss screen, as its presenters see it: the clock it shows is refreshed by
 * showTime.
 */
public interface DismissView {

    Activity getActivity();

    /**
     * AlarmTickTask calls this on the UI thread, and skips it once the activity is finishing.
     */
    void showTime();
}
