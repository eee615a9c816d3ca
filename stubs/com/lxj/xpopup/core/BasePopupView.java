// Stand-in for XPopup's BasePopupView: the implementation's layout shown in a Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import popupconfig.PopupConfig;

public class BasePopupView extends FrameLayout {

    public PopupConfig popupInfo;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** The most height the popup takes; 0 for no limit. */
    public int getMaxHeight() {
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getMaxHeight() > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMaxHeight(), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            setMinimumHeight(getMinimumHeight());
            onCreate();
            if (popupInfo != null && popupInfo.callback != null) {
                popupInfo.callback.onCreated();
            }
        }
        if (popupInfo != null && popupInfo.callback != null) {
            popupInfo.callback.beforeShow();
        }
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        View atView = popupInfo != null ? popupInfo.atView : null;
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            params.gravity = Gravity.TOP;
            params.y = location[1] + atView.getHeight();
        } else {
            params.gravity = getGravity();
        }
        if (popupInfo != null && Boolean.FALSE.equals(popupInfo.hasShadowBg)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(params);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (popupInfo != null && popupInfo.callback != null) {
                    popupInfo.callback.onDismiss();
                    popupInfo.callback.afterDismiss();
                }
            }
        });
        // The dialog shows and dismisses without any popup animation in this stub, unlike XPopup,
        // which animates both the show and the dismiss.
        dialog.show();
        if (popupInfo != null && popupInfo.callback != null) {
            popupInfo.callback.onShown();
        }
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            if (popupInfo != null && popupInfo.callback != null) {
                popupInfo.callback.beforeDismiss();
            }
            dialog.dismiss();
        }
    }
}
