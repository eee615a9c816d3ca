/*
 * Confirms the custom time picker. The two wheel indices become a zero-padded "HH:mm" string. That
 * string either checks the first matching entry in the owning time pop's list or is inserted into
 * it, and then the adapter is refreshed and the picker dismissed. The owning pop is reached by
 * casting the picker's click listener to RemindTimeBottomPopCallback.
 */
package com.allevia.clock.todo.module.remind.view;

import android.view.View;

import com.allevia.clock.todo.module.remind.bean.RemindTimeCheckBean;

import tracking.DialogClickHelper;

public final class CustomTimeConfirmClick implements View.OnClickListener {
    public final RemindCustomTimePop pickerPop;

    public CustomTimeConfirmClick(RemindCustomTimePop pickerPop) {
        this.pickerPop = pickerPop;
    }

    @Override
    public final void onClick(View view) {
        DialogClickHelper.preventDoubleClick(view);

        if (this.pickerPop.viewClickListener != null) {
            // The selected index is used directly as the value, with a leading zero below 10, so
            // hour 7 and minute 5 give "07:05".
            String hour = pickerPop.hourWheel.getSelectedIndex() < 10 ?
                    "0" + pickerPop.hourWheel.getSelectedIndex() : pickerPop.hourWheel.getSelectedIndex() + "";
            String minute = pickerPop.minuteWheel.getSelectedIndex() < 10 ?
                    "0" + pickerPop.minuteWheel.getSelectedIndex() : pickerPop.minuteWheel.getSelectedIndex() + "";

            String time = hour + ":" + minute;

            RemindTimeBottomPopCallback callback = (RemindTimeBottomPopCallback) pickerPop.viewClickListener;
            RemindTimeBottomPop timePop = callback.pop;

            // Check the first matching time, otherwise insert it before the trailing "+" item
            for (RemindTimeCheckBean checkBean : timePop.timeList) {
                // Only the first match is checked and nothing is inserted, so on this path a time
                // already in the list is not added twice.
                if (time.equals(checkBean.time)) {
                    checkBean.isChecked = true;
                    timePop.timeAdapter.setData(timePop.timeList);
                    pickerPop.dismiss();
                    return;
                }
            }

            // Inserts before the trailing "+" item. A new custom time is added checked.
            int index = timePop.timeList.size() - 1;
            timePop.timeList.add(index, new RemindTimeCheckBean(time, RemindTimeBottomPop.DEFAULT_VALUE));
            timePop.timeAdapter.setData(timePop.timeList);
        }
        pickerPop.dismiss();
    }
}
