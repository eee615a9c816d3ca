package util;

import android.content.Context;

import java.io.File;

/**
 * Where the tracks downloaded from the sound picker are kept.
 */
public class RingtonePathProvider {

    public static String getPath(Context context) {
        return new File(context.getFilesDir(), "ringtone").getPath();
    }

    public static String getDefaultPath(Context context) {
        return getPath(context);
    }
}
