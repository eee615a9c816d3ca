/*
 * Saves the rating outcome when the dialog is dismissed. It reads the JSON stored under
 * SP_KEY_RATING_DATA to keep firstInitRatingTime. It then writes back that time, the dialog's
 * isFiveStar and the current time as lastRatingTime. When AlarmCacheManager.preferences is null,
 * nothing is read or written.
 */
package rating;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.allevia.clock.todo.rating.RatingDialog;

import clockutil.AlarmCacheManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class RatingDismissListener implements DialogInterface.OnDismissListener {
    public final RatingDialog dialog;

    public RatingDismissListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // 写入本地存储
        boolean isFiveStarRating = this.dialog.isFiveStar;
        AlarmCacheManager.getInstance();
        SharedPreferences preferences = AlarmCacheManager.preferences;
        String ratingJsonStr = null;
        if (preferences != null) {
            ratingJsonStr = preferences.getString("SP_KEY_RATING_DATA", null);
        }
        // Stays 0 when nothing is stored or the stored JSON fails to parse, and that 0 is then
        // written back.
        long firstInitRatingTime = 0; // 第一次初始化打分弹框时的时间戳
        if (!TextUtils.isEmpty(ratingJsonStr)) {
            try {
                JSONObject ratingJsonDataObj = new JSONObject(ratingJsonStr);
                firstInitRatingTime = ratingJsonDataObj.optLong("firstInitRatingTime", 0);
                ratingJsonDataObj.optBoolean("isFiveStar", false);
                ratingJsonDataObj.optLong("lastRatingTime", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        AlarmCacheManager.getInstance();
        JSONObject ratingData = new JSONObject();
        try {
            ratingData.put("firstInitRatingTime", firstInitRatingTime);
            // Taken from the dialog field that the shown listeners set before dismissing; for
            // example, RatingLaterListener leaves it false.
            ratingData.put("isFiveStar", isFiveStarRating);
            ratingData.put("lastRatingTime", currentTimeMillis);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String ratingDataStr = ratingData.toString();
        SharedPreferences savePreferences = AlarmCacheManager.preferences;
        if (savePreferences != null) {
            // commit writes synchronously, so the data is stored before onDismiss returns.
            savePreferences.edit().putString("SP_KEY_RATING_DATA", ratingDataStr).commit();
        }
    }
}
