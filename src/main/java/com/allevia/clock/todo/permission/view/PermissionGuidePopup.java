/*
 * A popup that explains one missing permission and picks its title and tip by kind. Its button
 * first calls the page's listener and then closes the popup, unless the popup library's options
 * turn auto-dismiss off.
 */
package com.allevia.clock.todo.permission.view;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

import tracking.DialogClickHelper;

/**
 * Guide shown at a missing permission's row: kind 1 battery, 2 notification, 3 float. Its button
 * hands over to the page (which requests the permission) and closes the guide.
 */
public class PermissionGuidePopup extends BasePopupView {

    public interface OnViewClickListener {
        void onConfirmClick();
    }

    public final int kind;
    public OnViewClickListener listener;

    public PermissionGuidePopup(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    /**
     * The listener is read when the button is clicked, so it may be set before or after the popup
     * is shown.
     */
    public void setViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_permission_guide;
    }

    @Override
    protected void onCreate() {
        TextView title = findViewById(R.id.guide_title);
        TextView tip = findViewById(R.id.guide_tip);
        // Any kind other than 1 or 2 falls through to the float texts.
        if (kind == 1) {
            title.setText(R.string.permission_battery_title);
            tip.setText(R.string.battery_permission_tip);
        } else if (kind == 2) {
            title.setText(R.string.permission_notification_title);
            tip.setText(R.string.notification_permission_tip);
        } else {
            title.setText(R.string.permission_float_title);
            tip.setText(R.string.float_permission_tip);
        }
        findViewById(R.id.guide_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogClickHelper.trackClick(view);
                if (listener != null) {
                    listener.onConfirmClick();
                }
                // popupInfo holds the popup library's options. With no options the guide always
                // closes. Otherwise it closes only when autoDismiss is on, which lets a caller
                // keep the guide up after the listener has run.
                if (popupInfo == null || popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });
    }
}
