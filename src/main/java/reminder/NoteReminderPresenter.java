/*
 * Serves two screens through one presenter. For a reminder permission view it shows each
 * permission as granted or denied, requests a permission when its row is tapped, and opens vendor
 * auto-start settings. For the note edit screen it builds a reminder from the month and day
 * pickers and shows a toast with the reminder's date. The view and helper fields are typed Object
 * and cast at each use, so the constructor that built the instance decides which methods can run.
 * The permission methods need the NoteReminderView constructor; the reminder methods need a
 * NoteEditAddActivity view. The static findYear picks the year that the toast shows.
 */
package reminder;

import util.ActivityUtils;
import util.AppLog;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.allevia.clock.todo.module.notes.add.NoteEditAddActivity;
import com.allevia.clock.todo.note.bean.Note;
import com.allevia.clock.todo.note.bean.Reminder;

import util.DateNames;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import permission.BatteryUtils;
import permission.NetworkUtils;
import permissioncheck.OverlayPermissionUtil;
import permission.NotificationUtils;
import permission.StorageUtils;

/*
 * 提醒
 */

public final class NoteReminderPresenter {
    /**
     * Cast to reminderview.NoteReminderView or NoteEditAddActivity by each method; a view of the
     * other kind throws ClassCastException.
     */
    public  Object view;
    /**
     * checkPermissions, onItemClick and onRequestPermissionsResult cast these helpers to
     * NetworkUtils, BatteryUtils, OverlayPermissionUtil, NotificationUtils and StorageUtils, types
     * that only the permission-screen constructor stores.
     */
    public  Object locationHelper;
    public  Object batteryHelper;
    public  Object floatWindowHelper;
    public  Object notificationHelper;
    public  Object storageHelper;
    /**
     * step selects the layout in checkPermissions(): 2 hides location and storage, any other value shows
     * all five permission rows.
     */
    public int step;

    /**
     * Permission-screen constructor: sets every helper and step 1.
     */
    public NoteReminderPresenter(reminderview.NoteReminderView view) {
        this.step = 1;
        this.view = view;
        this.locationHelper = new NetworkUtils();
        this.batteryHelper = new BatteryUtils();
        this.floatWindowHelper = new OverlayPermissionUtil();
        this.notificationHelper = new NotificationUtils();
        this.storageHelper = new StorageUtils();
    }


    /**
     * Edit-screen constructor: leaves notificationHelper and storageHelper null and step 0, so the
     * permission methods must not be called on this instance.
     */
    public NoteReminderPresenter(edit.NoteEditHost view) {
        this.view = view;
        this.locationHelper = new tasks.RequestTask(5);
        this.batteryHelper = new tasks.ReminderPickerDialog(5);
        this.floatWindowHelper = new tasks.RequestTask(6);
    }


    /**
     * Chooses the year to arm a reminder in. A start year later than the current year is
     * returned as is. Otherwise a start ahead of now gives this year, and one now or behind gives
     * next year, so a day that has passed rings a year on.
     */
    public static int findYear(Reminder reminder) {
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(reminder.getStartTime());
        // The current year is read once and reused by every return below except the first.
        int year = now.get(Calendar.YEAR);
        if (start.get(Calendar.YEAR) > year) {
            return start.get(Calendar.YEAR);
        }
        // A positive offset means the start is still ahead. Example: a start 3 h ahead gives
        // 10,800,000, which is under 25,200,000, so this year; a start 1 h ago gives -3,600,000,
        // which passes neither test below and reaches the final return, next year.
        long timeOffset = reminder.getStartTime() - System.currentTimeMillis();
        AppLog.log("startTime = " + reminder.getStartTime() + ",timeOffset=" + timeOffset);
        if (timeOffset > 0 && timeOffset < 25200000) {
            return now.get(Calendar.YEAR);
        }
        // Reached with an offset of 0 or below, or of 25,200,000 or more. An offset at or below
        // -61,200,000 gives next year and any positive offset gives this year. A start in an
        // earlier year is far behind now, so it also gets next year.
        if (timeOffset > 0 || timeOffset <= -61200000) {
            if (timeOffset <= -61200000) {
                return now.get(Calendar.YEAR) + 1;
            }
            return now.get(Calendar.YEAR);
        }
        // Offsets from -61,199,999 up to 0, including exactly now, land here and get the same next
        // year as the branch above.
        return now.get(Calendar.YEAR) + 1;
    }

    /**
     * Returns an empty list when the reminder switch is off. Otherwise it returns one Reminder
     * with status 1, month set to the month picker's selected index unchanged, and day set to the
     * day picker's index plus one, so index 0 becomes day 1. No year is stored on the reminder
     * here.
     */
    public final ArrayList<Reminder> buildReminders(String noteId, String timeText) {
        ArrayList<Reminder> reminders = new ArrayList<>();
        if (((NoteEditAddActivity) this.view).reminderEnabled) {
            Reminder reminder = new Reminder();
            reminder.noteId = noteId;
            // A null or empty timeText leaves the reminder's own timeText value as it was.
            if (!TextUtils.isEmpty(timeText)) {
                reminder.timeText = timeText;
            }
            reminder.month = ((NoteEditAddActivity) this.view).binding.monthPicker.getSelectedIndex();
            reminder.day = ((NoteEditAddActivity) this.view).binding.dayPicker.getSelectedIndex() + 1;
            reminder.status = 1;
            reminders.add(reminder);
        }
        // The analytics event fires only when a reminder was built, so a disabled switch records
        // nothing.
        if (reminders.size() > 0) {
            ActivityUtils.trackEvent("NoteRemindSet");
        }
        return reminders;
    }

    /**
     * Does nothing for a note with a null or empty reminder list; otherwise it formats only the
     * first reminder.
     */
    public final void showReminderToast(Note note) {
        List<Reminder> reminders = note.reminders;
        if (reminders == null || reminders.size() == 0) {
            return;
        }
        try {
            Reminder reminder = note.reminders.get(0);
            AppLog.log("NoteEditPresenter  getReminderStart  getStartTime = " + reminder.getStartTime());
            // Fills the note_remind_toast_day format with text of the form month name, space, day,
            // comma, space, year, where the year comes from findYear rather than from the
            // reminder.
            String format = String.format(((NoteEditAddActivity) this.view).getString(R.string.note_remind_toast_day), new Object[]{DateNames.getMonthName(reminder.month) + " " + reminder.day + ", " + findYear(reminder)});
            ActivityUtils.showToast(format);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理许可结果
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the same result first to the location handler and then to the storage handler.
        NetworkUtils networkUtils = (NetworkUtils) this.locationHelper;
        Activity activity = ((reminderview.NoteReminderView) this.view).getActivity();
        // getClass() only dereferences the helper, throwing NullPointerException if it is null,
        // before the static handler runs; the same pattern recurs below.
        networkUtils.getClass();
        NetworkUtils.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        StorageUtils storageUtils = (StorageUtils) this.storageHelper;
        Activity activity2 = ((reminderview.NoteReminderView) this.view).getActivity();
        storageUtils.getClass();
        StorageUtils.onRequestPermissionsResult(activity2, requestCode, permissions, grantResults);
    }

    /**
     * Clears both the granted and denied groups first so rows from an earlier pass are not left
     * behind. It then places each permission row in one group.
     */
    public final void checkPermissions() {
        ((reminderview.NoteReminderView) this.view).clearGrantedViews();
        ((reminderview.NoteReminderView) this.view).clearDeniedViews();
        // Step 2 shows three rows (battery, notification, overlay) and then the guide popup. Any
        // other step shows all five rows and no popup.
        if (step == 2) {
            ((BatteryUtils) this.batteryHelper).getClass();
            if (BatteryUtils.isGranted()) {
                ((reminderview.NoteReminderView) this.view).showBatteryGranted();
            } else {
                ((reminderview.NoteReminderView) this.view).showBatteryDenied();
            }
            ((NotificationUtils) this.notificationHelper).getClass();
            if (NotificationUtils.isGranted()) {
                ((reminderview.NoteReminderView) this.view).showNotificationGranted();
            } else {
                ((reminderview.NoteReminderView) this.view).showNotificationDenied();
            }
            ((OverlayPermissionUtil) this.floatWindowHelper).getClass();
            if (OverlayPermissionUtil.isGranted()) {
                ((reminderview.NoteReminderView) this.view).showFloatGranted();
            } else {
                ((reminderview.NoteReminderView) this.view).showFloatDenied();
            }
            ((reminderview.NoteReminderView) this.view).showGuidePopup();
        } else {
            ((NetworkUtils) this.locationHelper).getClass();
            if (NetworkUtils.isGranted()) {
                ((reminderview.NoteReminderView) this.view).showLocationGranted();
            } else {
                ((reminderview.NoteReminderView) this.view).showLocationDenied();
            }

            ((BatteryUtils) this.batteryHelper).getClass();
            if (BatteryUtils.isGranted()) {
                ((reminderview.NoteReminderView) this.view).showBatteryGranted();
            } else {
                ((reminderview.NoteReminderView) this.view).showBatteryDenied();
            }

            ((NotificationUtils) this.notificationHelper).getClass();
            if (NotificationUtils.isGranted()) {
                ((reminderview.NoteReminderView) this.view).showNotificationGranted();
            } else {
                ((reminderview.NoteReminderView) this.view).showNotificationDenied();
            }

            ((OverlayPermissionUtil) this.floatWindowHelper).getClass();
            if (OverlayPermissionUtil.isGranted()) {
                ((reminderview.NoteReminderView) this.view).showFloatGranted();
            } else {
                ((reminderview.NoteReminderView) this.view).showFloatDenied();
            }

            ((StorageUtils) this.storageHelper).getClass();
            if (StorageUtils.isGranted()) {
                ((reminderview.NoteReminderView) this.view).showStorageGranted();
            } else {
                ((reminderview.NoteReminderView) this.view).showStorageDenied();
            }
        }
        // 自启动入口只在已知的厂商系统上显示
        if (!ActivityUtils.isRom("MIUI") && !TextUtils.equals(Build.BRAND.toLowerCase(Locale.getDefault()), "samsung") && !ActivityUtils.isRom("EMUI") && !ActivityUtils.isRom("VIVO") && !ActivityUtils.isRom("FLYME") && !ActivityUtils.isRom("OPPO") && !(ActivityUtils.isRom("QIKU") || ActivityUtils.isRom("360")) && !ActivityUtils.isRom("SMARTISAN") && !TextUtils.equals(Build.BRAND.toLowerCase(Locale.getDefault()), "letv")) {
            // On devices outside the list, the auto-start row stays cleared. On listed devices it
            // is always shown as granted, without querying any state.
            return;
        }
        ((reminderview.NoteReminderView) this.view).showAutoStartGranted();
    }

    /**
     * viewId is the id of the tapped permission row; unknown ids do nothing.
     */
    public final void onItemClick(int viewId) {
        switch (viewId) {
            // Tests ROMs and brands in the order below and uses the first match, so a device that
            // passes several checks gets the earliest screen.
            case R.id.auto_start_view:
                Context context = ((reminderview.NoteReminderView) this.view).getActivity();
                AppLog.log("AutoStartUtils, startWhiteListSetting.");
                Intent intent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK is needed when starting from a context that may not be an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName componentName = null;
                // started stays true only if an intent was built and startActivity returned
                // without throwing.
                boolean started = true;

                try {
                    if (ActivityUtils.isRom("MIUI")) {
                        intent.setAction("miui.intent.action.OP_AUTO_START");
                        intent.addCategory("android.intent.category.DEFAULT");
                    } else if (TextUtils.equals(Build.BRAND.toLowerCase(Locale.getDefault()), "samsung")) {
                        componentName = new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity");
                    } else if (TextUtils.equals(Build.BRAND.toLowerCase(Locale.getDefault()), "oneplus")) {
                        componentName = new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
                    } else if (ActivityUtils.isRom("EMUI")) {
                        componentName = autostart.EmuiAutoStartUtils.getComponentName();
                    } else if (ActivityUtils.isRom("VIVO")) {
                        // On Android 6.0 (M) and later, VIVO opens a different settings component
                        // than on older releases.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            componentName = ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity");
                        } else {
                            componentName = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.SoftwareManagerActivity");
                        }
                    } else if (ActivityUtils.isRom("FLYME")) {
                        componentName = ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity");
                    } else if (ActivityUtils.isRom("OPPO")) {
                        componentName = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                    } else if (ActivityUtils.isRom("QIKU") || ActivityUtils.isRom("360")) {
                        componentName = new ComponentName("com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity");
                    } else if (ActivityUtils.isRom("SMARTISAN")) {
                        // MIUI, SMARTISAN and letv set only an action, so their intents resolve
                        // implicitly with no component.
                        intent.setAction("android.settings.SETTINGS");
                    } else if (TextUtils.equals(Build.BRAND.toLowerCase(Locale.getDefault()), "letv")) {
                        intent.setAction("com.letv.android.permissionautoboot");
                    }
                    // Launches only when a component or an action was set; on other devices started
                    // becomes false and the failure toast is shown.
                    if (componentName != null || intent.getAction() != null) {
                        // For action-only cases this sets a null component, which leaves the
                        // intent implicit.
                        intent.setComponent(componentName);
                        AppLog.log("AutoStartUtils, startWhiteListSetting, intent = " + intent);
                        context.startActivity(intent);
                    } else {
                        started = false;
                    }
                } catch (Exception unused) {
                    // Covers startActivity failures, such as no activity matching the intent,
                    // which then lead to the failure toast.
                    started = false;
                }
                if (!started) {
                    Toast.makeText(((reminderview.NoteReminderView) this.view).getActivity(), R.string.permission_auto_start_failure, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case R.id.battery_view:
                // Battery, overlay and notification requests go through static methods, each given
                // the view's activity.
                BatteryUtils batteryUtils = (BatteryUtils) this.batteryHelper;
                Activity activity = ((reminderview.NoteReminderView) this.view).getActivity();
                batteryUtils.getClass();
                BatteryUtils.requestPermission(activity);
                return;
            case R.id.float_view:
                OverlayPermissionUtil overlayUtil = (OverlayPermissionUtil) this.floatWindowHelper;
                Activity activity2 = ((reminderview.NoteReminderView) this.view).getActivity();
                overlayUtil.getClass();
                OverlayPermissionUtil.requestPermission(activity2);
                return;
            case R.id.location_view:
                // Location and storage requests call instance methods on their helpers, each given
                // the view's activity.
                NetworkUtils locationUtil = (NetworkUtils) this.locationHelper;
                Activity activity3 = ((reminderview.NoteReminderView) this.view).getActivity();
                locationUtil.requestPermission(activity3);
                return;
            case R.id.notification_view:
                NotificationUtils notificationUtils = (NotificationUtils) this.notificationHelper;
                Activity activity4 = ((reminderview.NoteReminderView) this.view).getActivity();
                notificationUtils.getClass();
                NotificationUtils.requestPermission(activity4);
                return;
            case R.id.storage_view:
                StorageUtils storageUtils = (StorageUtils) this.storageHelper;
                Activity activity5 = ((reminderview.NoteReminderView) this.view).getActivity();
                storageUtils.requestPermission(activity5);
                return;
            default:
                return;
        }
    }
}
