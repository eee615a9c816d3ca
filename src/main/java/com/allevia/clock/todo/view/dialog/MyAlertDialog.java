package com.allevia.clock.todo.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog showing one layout; its views can be looked up as soon as it is created.
 */
public class MyAlertDialog extends Dialog {

    public MyAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {

        public final AlertController.AlertParams params;

        public Builder(Context context) {
            params = new AlertController.AlertParams(context);
        }

        public MyAlertDialog create() {
            MyAlertDialog dialog = new MyAlertDialog(params.context);
            // The content is set in create, so its views can be found as soon as create returns,
            // before show.
            dialog.setContentView(params.layoutId);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.cancelOnTouchOutside);
            // The size is applied here and overrides the window's default layout.
            dialog.getWindow().setLayout(params.width, params.height);
            return dialog;
        }
    }
}
