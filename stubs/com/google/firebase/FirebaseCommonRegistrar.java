// Stand-in for Firebase's FirebaseCommonRegistrar.
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class FirebaseCommonRegistrar {

    /** The app's target SDK, or "" when it has no application info. */
    public static String targetSdkVersion(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }

    /** The value with spaces and slashes made underscores, as a user agent part. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
