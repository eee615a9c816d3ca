/*
 * Confirms the time pop: it gathers checked times in list order and, if any are checked, writes
 * them to the editing activity, reached by casting the pop's listener to TimeSelectHandler. When
 * the joined text equals the "no time" label, the ring settings are reset. Any other selection
 * sets the times with a ring duration of 10. The pop is dismissed in every case.
 */
package com.allevia.clock.todo.module.remind.view;

import alarmclock.note.clock.droom.R;

import android.view.View;

import com.allevia.clock.todo.module.remind.add.RemindEditAddActivity.TimeSelectHandler;
import com.allevia.clock.todo.module.remind.bean.RemindTimeCheckBean;

import tracking.DialogClickHelper;

import java.util.ArrayList;

public final class TimeDoneClick implements View.OnClickListener {
    public final RemindTimeBottomPop pop;

    public TimeDoneClick(RemindTimeBottomPop pop) {
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        DialogClickHelper.preventDoubleClick(view);

        if (this.pop.timeSelectListener != null) {

            StringBuilder selectedTime = new StringBuilder();

            ArrayList<String> dataList = new ArrayList<>();

            boolean isSelected = false;

            for (RemindTimeCheckBean checkBean : pop.timeList) {

                if (checkBean.isChecked) {
                    // Times are joined with spaces, e.g. "08:00 12:00 " before trimming.
                    selectedTime.append(checkBean.time).append(" ");
                    dataList.add(checkBean.time);

                    isSelected = true;
                }
            }

            // With nothing checked, the activity keeps its previous values.
            if (isSelected) {

                RemindTimeBottomPop.TimeSelectListener listener = this.pop.timeSelectListener;
                String remindTimeStr = selectedTime.toString().trim();

                TimeSelectHandler callback = (TimeSelectHandler) listener;
                // Matches only when the joined text equals the no-time label exactly, so picking
                // it alongside other times takes the normal branch.
                boolean isNoTime = remindTimeStr.equals(callback.activity.getResources().getString(R.string.remind_pop_no_time));

                if (isNoTime) {
                    remindTimeStr = callback.activity.getResources().getString(R.string.remind_no_data);

                    callback.activity.setInitialTimes(0, dataList);
                    callback.activity.setRingtone(0, 0, 0, "", "");
                    callback.activity.setRingDuration(0);
                    callback.activity.setNotificationType(0);

                    callback.activity.binding.tvRingtone.setText("");
                } else {

                    callback.activity.setInitialTimes(1, dataList);
                    callback.activity.setRingDuration(10);
                }

                callback.activity.updateRingTimeDisplay(isNoTime);

                // In the no-time case this shows the remind_no_data text instead of the label.
                callback.activity.binding.tvRemindTime.setText(remindTimeStr);
            }
        }

        pop.dismiss();
    }
}
