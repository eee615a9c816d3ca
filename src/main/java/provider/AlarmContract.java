/*
 * Content Uris under one authority, one path per table, matching the paths the provider registers.
 */
package provider;

import android.net.Uri;

/**
 * Uris of the app's ContentProvider: one per table.
 */
public final class AlarmContract {

    public static final String AUTHORITY = "com.allevia.clock.todo";

    public static final Uri ALARM_URI = Uri.parse("content://" + AUTHORITY + "/alarm");
    /**
     * Insert, query by id and query all resolve to the same alarm Uri; the provider tells calls
     * apart only by their selection and values.
     */
    public static final Uri INSERT_URI = ALARM_URI;
    public static final Uri QUERY_BY_ID_URI = ALARM_URI;
    public static final Uri QUERY_ALL_URI = ALARM_URI;

    public static final Uri REMIND_URI = Uri.parse("content://" + AUTHORITY + "/remind");

    public static final Uri NOTE_URI = Uri.parse("content://" + AUTHORITY + "/note");
}
