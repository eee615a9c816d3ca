/*
 * Holds the settings that MyAlertDialog.Builder reads when it creates a dialog. By default the
 * dialog is cancelable, closes on an outside touch, and wraps its content in both directions.
 */
package com.allevia.clock.todo.view.dialog;

import android.content.Context;
import android.view.ViewGroup;

/**
 * What a MyAlertDialog is built from.
 */
public class AlertController {

    public static class AlertParams {

        public final Context context;

        /**
         * Defaults to 0 and must be set before create, which passes it to setContentView.
         */
        public int layoutId;

        public boolean cancelable = true;

        public boolean cancelOnTouchOutside = true;

        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;

        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
