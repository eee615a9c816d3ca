/*
 * Handles the Maybe Later button. It tracks the click and sets the dialog's isFiveStar to false
 * before dismissing, so any dismiss handler reads false. It then logs a rateStar event with action
 * MaybeLater.
 */
package rating;

import android.view.View;

import com.allevia.clock.todo.rating.RatingDialog;

import analytics.AnalyticsTracker;

import tracking.DialogClickHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class RatingLaterListener implements View.OnClickListener {
	public final RatingDialog dialog;

	public RatingLaterListener(RatingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		DialogClickHelper.trackClick(v);
		dialog.isFiveStar = false;
		dialog.dismiss();
		JSONObject extra = new JSONObject();
		try {
			extra.put("action", "MaybeLater");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		AnalyticsTracker.getInstance().logEvent("rateStar", extra);
	}
}
