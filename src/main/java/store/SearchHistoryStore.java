package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.allevia.clock.todo.AlarmClockApplication;

/**
 * Keeps the sound search history as one string of keywords, newest first, one per line.
 */
public class SearchHistoryStore {

    private static final String PREFS = "sound_search";
    private static final String KEY_HISTORY = "history";

    private static SharedPreferences prefs() {
        return AlarmClockApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String get() {
        // An empty string when nothing is saved yet; the presenter treats that as no history.
        return prefs().getString(KEY_HISTORY, "");
    }

    public static void save(String history) {
        // Replaces the whole history in one value; the caller does the ordering and trimming.
        prefs().edit().putString(KEY_HISTORY, history).apply();
    }
}
