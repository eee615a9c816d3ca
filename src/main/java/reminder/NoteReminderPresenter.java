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

import app.databinding.ActivityNoteEditAddBinding;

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
     * view holds either a NoteReminderView or a NoteEditHost, depending on the constructor; later
     * casts assume the matching type.
     */
    public  Object view;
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
        Calendar calendar2 = Calendar.getInstance();
        Calendar s = Calendar.getInstance();
        s.setTimeInMillis(reminder.getStartTime());
        // Calendar field 1 is YEAR.
        int i = calendar2.get(1);
        if (s.get(1) > i) {
            return s.get(1);
        }
        long currentTimeMillis = reminder.getStartTime() - System.currentTimeMillis();
        AppLog.log("startTime = " + reminder.getStartTime() + ",timeOffset=" + currentTimeMillis);
        if (currentTimeMillis > 0 && currentTimeMillis < 25200000) {
            return calendar2.get(1);
        }
        // Reached only when the offset is at least 7 h ahead or not positive.
        if (currentTimeMillis > 0 || currentTimeMillis <= -61200000) {
            if (currentTimeMillis <= -61200000) {
                return calendar2.get(1) + 1;
            }
            return calendar2.get(1);
        }
        return calendar2.get(1) + 1;
    }

    /**
     * Returns at most one reminder, built from the pickers only when reminders are turned on; an
     * empty list means none.
     */
    public final ArrayList buildReminders(String str, String str2) {
        ArrayList arrayList = new ArrayList();
        if (((NoteEditAddActivity) this.view).reminderEnabled) {
            Reminder reminder = new Reminder();
            reminder.noteId = str;
            // An empty time text keeps the Reminder's default.
            if (!TextUtils.isEmpty(str2)) {
                reminder.timeText = str2;
            }
            // The month keeps the picker's 0-based index; the day index is shifted to 1-based.
            reminder.month = ((ActivityNoteEditAddBinding) ((NoteEditAddActivity) this.view).binding).monthPicker.getSelectedIndex();
            reminder.day = ((ActivityNoteEditAddBinding) ((NoteEditAddActivity) this.view).binding).dayPicker.getSelectedIndex() + 1;
            reminder.status = 1;
            arrayList.add(reminder);
        }
        // The analytics event fires only when a reminder was actually built.
        if (arrayList.size() > 0) {
            ActivityUtils.trackEvent("NoteRemindSet");
        }
        return arrayList;
    }

    /**
     * Only the first reminder is used; a null or empty list shows nothing.
     */
    public final void showReminderToast(Note note) {
        List<Reminder> i = note.reminders;
        if (i == null || i.size() == 0) {
            return;
        }
        // Any failure while formatting is logged and drops the toast instead of crashing the
        // screen.
        try {
            Reminder reminder = (Reminder) note.reminders.get(0);
            AppLog.log("NoteEditPresenter  getReminderStart  getStartTime = " + reminder.getStartTime());
            String format = String.format(((NoteEditAddActivity) this.view).getString(R.string.note_remind_toast_day), new Object[]{DateNames.getMonthName(reminder.month) + " " + reminder.day + ", " + findYear(reminder)});
            ActivityUtils.showToast(format);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理许可结果
     */
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Passes the result to both location and storage helpers; each one decides for itself
        // whether the request code is its own.
        NetworkUtils networkUtils = (NetworkUtils) this.locationHelper;
        Activity activity = ((reminderview.NoteReminderView) this.view).getActivity();
        networkUtils.getClass();
        NetworkUtils.onRequestPermissionsResult(activity, i, strArr, iArr);
        StorageUtils storageUtils = (StorageUtils) this.storageHelper;
        Activity activity2 = ((reminderview.NoteReminderView) this.view).getActivity();
        storageUtils.getClass();
        StorageUtils.onRequestPermissionsResult(activity2, i, strArr, iArr);
    }

    /**
     * Views are reset before the per-permission state is applied again.
     */
    public final void checkPermissions() {
        ((reminderview.NoteReminderView) this.view).clearGrantedViews();
        ((reminderview.NoteReminderView) this.view).clearDeniedViews();
        // Mode 2 checks only battery, notification and overlay.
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
        if (!Boolean.valueOf(ActivityUtils.isRom("MIUI")).booleanValue() && !Boolean.valueOf(TextUtils.equals(Build.BRAND.toLowerCase(Locale.getDefault()), "samsung")).booleanValue() && !Boolean.valueOf(ActivityUtils.isRom("EMUI")).booleanValue() && !Boolean.valueOf(ActivityUtils.isRom("VIVO")).booleanValue() && !Boolean.valueOf(ActivityUtils.isRom("FLYME")).booleanValue() && !Boolean.valueOf(ActivityUtils.isRom("OPPO")).booleanValue() && !Boolean.valueOf(ActivityUtils.isRom("QIKU") || ActivityUtils.isRom("360")).booleanValue() && !Boolean.valueOf(ActivityUtils.isRom("SMARTISAN")).booleanValue() && !Boolean.valueOf(TextUtils.equals(Build.BRAND.toLowerCase(Locale.getDefault()), "letv")).booleanValue()) {
            return;
        }
        ((reminderview.NoteReminderView) this.view).showAutoStartGranted();
    }

    /**
     * i is the id of the tapped permission row; unknown ids do nothing.
     */
    public final void onItemClick(int i) {
        switch (i) {
            case R.id.auto_start_view:
                Context context = ((reminderview.NoteReminderView) this.view).getActivity();
                AppLog.log("AutoStartUtils, startWhiteListSetting.");
                Intent intent = new Intent();
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when starting from a context that
                // may not be an activity.
                intent.addFlags(268435456);
                ComponentName componentName = null;
                boolean z = true;

                // Vendor screens may be missing, so a failed start is caught and reported with a
                // toast instead.
                try {
                    if (Boolean.valueOf(ActivityUtils.isRom("MIUI")).booleanValue()) {
                        intent.setAction("miui.intent.action.OP_AUTO_START");
                        intent.addCategory("android.intent.category.DEFAULT");
                    } else if (Boolean.valueOf(TextUtils.equals(Build.BRAND.toLowerCase(Locale.getDefault()), "samsung")).booleanValue()) {
                        componentName = new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity");
                    } else if (Boolean.valueOf(TextUtils.equals(Build.BRAND.toLowerCase(Locale.getDefault()), "oneplus")).booleanValue()) {
                        componentName = new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
                    } else if (Boolean.valueOf(ActivityUtils.isRom("EMUI")).booleanValue()) {
                        componentName = autostart.EmuiAutoStartUtils.getComponentName();
                    } else if (Boolean.valueOf(ActivityUtils.isRom("VIVO")).booleanValue()) {
                        // API 23 is Android 6.0; VIVO uses a different settings screen from that
                        // level on.
                        if (Build.VERSION.SDK_INT >= 23) {
                            componentName = ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity");
                        } else {
                            componentName = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.SoftwareManagerActivity");
                        }
                    } else if (Boolean.valueOf(ActivityUtils.isRom("FLYME")).booleanValue()) {
                        componentName = ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity");
                    } else if (Boolean.valueOf(ActivityUtils.isRom("OPPO")).booleanValue()) {
                        componentName = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                    } else if (Boolean.valueOf(ActivityUtils.isRom("QIKU") || ActivityUtils.isRom("360")).booleanValue()) {
                        componentName = new ComponentName("com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity");
                    } else if (Boolean.valueOf(ActivityUtils.isRom("SMARTISAN")).booleanValue()) {
                        intent.setAction("android.settings.SETTINGS");
                    } else if (Boolean.valueOf(TextUtils.equals(Build.BRAND.toLowerCase(Locale.getDefault()), "letv")).booleanValue()) {
                        intent.setAction("com.letv.android.permissionautoboot");
                    }
                    // Launches only when a component or an action was set; on other devices z
                    // becomes false and the failure toast is shown.
                    if (componentName != null || intent.getAction() != null) {
                        // A null component keeps the launch resolved by action alone.
                        intent.setComponent(componentName);
                        AppLog.log("AutoStartUtils, startWhiteListSetting, intent = " + intent);
                        context.startActivity(intent);
                    } else {
                        z = false;
                    }
                } catch (Exception unused) {
                    z = false;
                }
                if (!z) {
                    Toast.makeText(((reminderview.NoteReminderView) this.view).getActivity(), R.string.permission_auto_start_failure, 0).show();
                    return;
                }
                return;
            case R.id.battery_view:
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
