/*
 * A rating dialog whose bar, "later" and dismiss handlers are separate classes, each given this
 * dialog. The saved outcome is a JSON string in AlarmCacheManager's preferences under
 * SP_KEY_RATING_DATA. The constructor seeds that entry with firstInitRatingTime, and
 * isRatedFiveStar reads an isFiveStar flag back from it.
 */
package com.allevia.clock.todo.rating;

import alarmclock.note.clock.droom.R;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RatingBar;

import org.json.JSONException;
import org.json.JSONObject;

import clockutil.AlarmCacheManager;
import rating.RatingBarListener;
import rating.RatingDismissListener;
import rating.RatingLaterListener;

/**
 * Asks for a star rating: five stars opens the store page, fewer thank, "later" closes; the
 * outcome is saved under SP_KEY_RATING_DATA when the dialog closes.
 */
public class RatingDialog extends Dialog {

    public boolean isFiveStar;

    public RatingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_rating);
        ((RatingBar) findViewById(R.id.rating_bar)).setOnRatingBarChangeListener(new RatingBarListener(this));
        findViewById(R.id.tv_later).setOnClickListener(new RatingLaterListener(this));
        setOnDismissListener(new RatingDismissListener(this));
        // Seeding happens only when no readable data is stored. An entry that fails to parse also
        // counts as absent and is overwritten with a fresh first time.
        if (ratingData() == null) {
            AlarmCacheManager.preferences.edit()
                    .putString("SP_KEY_RATING_DATA", "{\"firstInitRatingTime\":" + System.currentTimeMillis() + "}").commit();
        }
    }

    /** Whether a five-star rating was given already. */
    public static boolean isRatedFiveStar() {
        JSONObject ratingData = ratingData();
        return ratingData != null && ratingData.optBoolean("isFiveStar", false);
    }

    private static JSONObject ratingData() {
        // getInstance is called before the static preferences field is read; its return value is
        // not used.
        AlarmCacheManager.getInstance();
        SharedPreferences preferences = AlarmCacheManager.preferences;
        String ratingJsonStr = preferences.getString("SP_KEY_RATING_DATA", null);
        try {
            // Malformed JSON gives null, the same as having no entry, so callers treat both as
            // "never rated".
            return ratingJsonStr == null ? null : new JSONObject(ratingJsonStr);
        } catch (JSONException e) {
            return null;
        }
    }
}
