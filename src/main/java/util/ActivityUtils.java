package util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.allevia.clock.todo.AlarmClockApplication;

import alarmclock.note.clock.droom.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.util.Locale;

import messaging.EventDispatcher;
import settings.PreferenceHelper;

public class ActivityUtils {

    /** SlideLockView's attributes: 0 the thumb icon, 1 its radius. */
    public static final int[] SLIDE_LOCK_VIEW = R.styleable.SlideLockView;

    private static final String TAG = "ActivityUtils";

    public static final ActivityStack manager = new ActivityStack();

    public static void logDebug() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void postEvent(Object event) {
        EventDispatcher.post(event);
    }

    public static void showToast(final String text) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AlarmClockApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(final int resId) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AlarmClockApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void showToastText(String text) {
        showToast(text);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static boolean checkFloatPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    public static String temperatureUnit() {
        return new PreferenceHelper(AlarmClockApplication.getInstance()).temperatureUnit().get() == 0 ? "°C" : "°F";
    }

    public static String[] buildRangeLabels(int from, int to, String suffix) {
        String[] labels = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            labels[i - from] = i + suffix;
        }
        return labels;
    }

    public static int indexOf(String value, String[] items) {
        for (int i = 0; i < items.length; i++) {
            if (TextUtils.equals(items[i], value)) {
                return i;
            }
        }
        return 0;
    }

    public static void logEvent(String event, String value) {
        Log.i(TAG, "event: " + event + " = " + value);
    }

    public static void logTaskEvent(String event, String value) {
        logEvent(event, value);
    }

    /** The kind of a reminder type in the analytics: custom (108), to-do (131) or preset. */
    public static String getTaskType(int type) {
        return type == 108 ? "custom" : type == 131 ? "todo" : "preset";
    }

    /** The name a reminder is logged under: the title typed for a custom or to-do one, else its type. */
    public static String getTaskName(int type, String title) {
        return type == 108 || type == 131 ? title : String.valueOf(type);
    }

    public static void trackEvent(String event) {
        Log.i(TAG, "event: " + event);
    }

    public static void trackClick(String name) {
        Log.i(TAG, "click: " + name);
    }

    public static void reportSearch(String type, String keyword, boolean success) {
        Log.i(TAG, "search: type = " + type + ", keyword = " + keyword + ", success = " + success);
    }

    public static boolean isRom(String rom) {
        String name = rom.toUpperCase(Locale.ROOT);
        String manufacturer = Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        String brand = Build.BRAND.toUpperCase(Locale.ROOT);
        switch (name) {
            case "MIUI":
                return !TextUtils.isEmpty(systemProperty("ro.miui.ui.version.name"));
            case "EMUI":
                return !TextUtils.isEmpty(systemProperty("ro.build.version.emui"));
            case "OPPO":
                return !TextUtils.isEmpty(systemProperty("ro.build.version.opporom"));
            case "VIVO":
                return !TextUtils.isEmpty(systemProperty("ro.vivo.os.version"));
            case "SMARTISAN":
                return !TextUtils.isEmpty(systemProperty("ro.smartisan.version"));
            case "FLYME":
                return Build.DISPLAY.toUpperCase(Locale.ROOT).contains("FLYME");
            default:
                return manufacturer.contains(name) || brand.contains(name);
        }
    }

    private static String systemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
