package yd;

import android.view.View;
import android.widget.TextView;

import alarmclock.note.clock.droom.R;

import com.allevia.clock.todo.module.remind.bean.RemindBean;
import com.allevia.clock.todo.module.remind.notification.RemindDismissService;

import floatinterfaces.InvokeView;

/** Fills the top banner of a firing reminder; a tap on it stops the reminder. */
public class PopupDismissCallback implements InvokeView {

    public final RemindDismissService service;
    public final RemindBean remind;
    public final String time;

    public PopupDismissCallback(RemindDismissService service, RemindBean remind, String time) {
        this.service = service;
        this.remind = remind;
        this.time = time;
    }

    @Override
    public void invoke(View view) {
        ((TextView) view.findViewById(R.id.remind_popup_title)).setText(remind.title);
        ((TextView) view.findViewById(R.id.remind_popup_time)).setText(time);
        ((TextView) view.findViewById(R.id.remind_popup_content)).setText(remind.describe);
        view.setOnClickListener(v -> RemindDismissService.stop(service));
    }
}
