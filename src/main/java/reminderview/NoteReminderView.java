package reminderview;

import android.app.Activity;

/**
 * A permission page as NoteReminderPresenter drives it: the lists are cleared, then each
 * permission is shown as granted or missing.
 */
public interface NoteReminderView {
    Activity getActivity();

    /**
     * Called before the show methods, so each refresh rebuilds both lists from scratch.
     */
    void clearGrantedViews();

    void clearDeniedViews();

    void showLocationGranted();

    void showLocationDenied();

    void showBatteryGranted();

    void showBatteryDenied();

    void showFloatGranted();

    void showFloatDenied();

    void showNotificationGranted();

    void showNotificationDenied();

    void showStorageGranted();

    void showStorageDenied();

    /**
     * Auto start has only a granted state; there is no denied counterpart.
     */
    void showAutoStartGranted();

    void showGuidePopup();
}
