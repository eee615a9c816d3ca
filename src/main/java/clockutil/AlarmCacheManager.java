package clockutil;

import android.content.Context;
import android.content.SharedPreferences;

import com.allevia.clock.todo.AlarmClockApplication;

/**
 * Process-wide holder of the alarm_cache preferences, made on the first getInstance.
 */
public class AlarmCacheManager {

    private static AlarmCacheManager instance;

    public static SharedPreferences prefs;

    public static SharedPreferences preferences;

    private AlarmCacheManager(Context context) {
        prefs = context.getSharedPreferences("alarm_cache", Context.MODE_PRIVATE);
        preferences = prefs;
    }

    /**
     * Synchronized so two first callers cannot each build one. Needs the application created
     * first, since its context is used.
     */
    public static synchronized AlarmCacheManager getInstance() {
        if (instance == null) {
            instance = new AlarmCacheManager(AlarmClockApplication.getInstance());
        }
        return instance;
    }

    /** Called when the stored reminders change; the lists read them from the store each time, so nothing is kept to drop. */
    public void clear() {
    }

    /**
     * False until an instance exists, because only the constructor sets prefs.
     */
    public boolean isAdFree() {
        return prefs != null && prefs.getBoolean("SP_IS_VIP", false);
    }
}
