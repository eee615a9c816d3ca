package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.ImageView;

import com.allevia.clock.todo.AlarmClockApplication;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class AppLog {

    private static final String TAG = "AlarmClock";

    private static final long EXPIRED_TOLERANCE = 60 * 1000L;

    private static final Random RANDOM = new Random();

    public static Context context = AlarmClockApplication.getInstance();

    public static final String[] HOURS = numberItems(24);

    public static final String[] MINUTES = numberItems(60);

    public static final String[] hourItems = HOURS;

    public static final String[] minuteItems = MINUTES;

    private static String[] numberItems(int count) {
        String[] items = new String[count];
        for (int i = 0; i < count; i++) {
            items[i] = String.format(Locale.getDefault(), "%02d", i);
        }
        return items;
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logEvent(String event) {
        Log.i(TAG, "event: " + event);
    }

    public static long calculateTriggerTime(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long toMillis(int year, int month, int day, int hour, int minute) {
        return calculateTriggerTime(year, month, day, hour, minute);
    }

    public static boolean isExpired(long time) {
        return System.currentTimeMillis() - time > EXPIRED_TOLERANCE;
    }

    public static String formatTime(Context context, long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }

    public static void loadCover(String path, ImageView imageView) {
        if (TextUtils.isEmpty(path) || imageView == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static String monthName(int month) {
        return new DateFormatSymbols().getMonths()[month - 1];
    }
}
