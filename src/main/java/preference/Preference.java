/*
 * Wraps one SharedPreferences instance given by the caller; the reference cannot change after
 * construction.
 */
package preference;

import android.content.SharedPreferences;

/** Holds the app's shared preferences. */
public class Preference {

    public final SharedPreferences preferences;

    public Preference(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
