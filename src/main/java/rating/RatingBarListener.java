/*
 * Handles a star rating chosen in the rating dialog. Five stars opens the app's store page,
 * preferring the com.android.vending app among the activities that resolve a market link and
 * falling back to the web page. Any lower rating shows a thank-you toast. Either way the dialog's
 * isFiveStar is set before it is dismissed, and the rating is logged as a rateStar event.
 */
package rating;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import com.allevia.clock.todo.rating.RatingDialog;

import analytics.AnalyticsTracker;

import tracking.DialogClickHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
	public final RatingDialog dialog;

	public RatingBarListener(RatingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		// Only user touches are tracked as clicks; programmatic changes still run everything
		// below.
		if (fromUser) {
			DialogClickHelper.trackClick(ratingBar);
		}
		// The rating is a float, so 4.5 takes the lower branch and only 5.0 or more opens the
		// store.
		if (rating >= 5) {
			// 跳转应用商店
			boolean goToMarket = false;
			Context context = dialog.getContext();
			String pkgName = dialog.getContext().getPackageName();
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
			PackageManager pm = context.getPackageManager();
			List<ResolveInfo> infoList = pm.queryIntentActivities(intent, 0);
			// Looks for the com.android.vending package among the resolved handlers and targets
			// its activity directly, so no app chooser appears.
			for (ResolveInfo resInfo : infoList) {
				if (resInfo.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
					ActivityInfo activityInfo = resInfo.activityInfo;
					ComponentName com = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					intent.setComponent(com);
					context.startActivity(intent);
					goToMarket = true;
					break;
				}
			}

			// When that app is not found, the https store page opens in whatever handles web
			// links.
			if (!goToMarket) {
				Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName));
				marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(marketIntent);
			}
			dialog.isFiveStar = true;
			dialog.dismiss();
		} else {
			dialog.isFiveStar = false;
			dialog.dismiss();
			Toast.makeText(dialog.getContext(), "Thanks for your rate.", Toast.LENGTH_SHORT).show();
		}
		// The float is logged as text; for example, 5.0f becomes "5.0".
		String action = String.valueOf(rating);
		JSONObject extra = new JSONObject();
		try {
			extra.put("action", action);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		AnalyticsTracker.getInstance().logEvent("rateStar", extra);
	}
}
