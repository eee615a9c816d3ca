/*
 * Commits a SharedPreferences editor with apply, which writes asynchronously and reports no
 * failure.
 */
package preference;

import android.content.SharedPreferences;

public final class EditorUtils {

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
