/*
 * Popup callback that, once the battery guide has closed, forgets it and opens the next guide on
 * the permission activity.
 */
package permissionview;

import com.allevia.clock.todo.permission.PermissionClockActivity;

import popupcallback.PopupCallback;

/**
 * After the battery guide closes, the guide for the next missing permission (notification, then
 * float) is shown.
 */
public final class BatteryGuideCallback implements PopupCallback {
    public final PermissionClockActivity activity;

    public BatteryGuideCallback(PermissionClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterDismiss() {
        // Drops the activity's reference to the closed popup before the next guide is opened.
        activity.batteryGuidePopup = null;
        // The order sets priority: the float guide is shown only when there is no notification
        // divider, and nothing is shown when both dividers are null.
        if (activity.notificationDivider != null) {
            activity.showNotificationGuidePopup();
        } else if (activity.floatDivider != null) {
            activity.showFloatGuidePopup();
        }
    }

    /**
     * Every hook other than afterDismiss is left empty.
     */
    @Override
    public final void onCreated() {
    }

    @Override
    public final void beforeShow() {
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void beforeDismiss() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDragged() {
    }

    @Override
    public final void onOutsideClick() {
    }
}
