package tracking;

import android.content.DialogInterface;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

public class DialogClickHelper {

    private static final String TAG = "DialogClickHelper";

    private static final long DOUBLE_CLICK_INTERVAL = 500L;

    public static float lastValue;

    public static void trackClick(View view) {
        if (view instanceof RatingBar) {
            lastValue = ((RatingBar) view).getRating();
        }
        Log.d(TAG, "click: " + viewName(view));
    }

    public static void handleClick(View view) {
        trackClick(view);
    }

    public static void trackViewClick(View view) {
        trackClick(view);
    }

    public static void onViewClicked(View view) {
        trackClick(view);
    }

    public static void preventDoubleClick(final View view) {
        trackClick(view);
        if (view == null) {
            return;
        }
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, DOUBLE_CLICK_INTERVAL);
    }

    public static void onDialogClick(DialogInterface dialog, int which) {
        Log.d(TAG, "dialog click: " + which);
    }

    public static void handleTouch(MotionEvent event) {
        if (event != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Log.v(TAG, "touch: " + event.getX() + ", " + event.getY());
        }
    }

    private static String viewName(View view) {
        if (view == null) {
            return "null";
        }
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Exception ignored) {
            }
        }
        return view.getClass().getSimpleName();
    }
}
