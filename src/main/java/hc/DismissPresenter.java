package hc;

import com.allevia.clock.todo.alarm.bean.Alarm;

import fc.DismissView;

import nc.AlarmTicker;

/**
 * Holds the ringing alarm of a dismiss screen and the ticker of its clock.
 */
public class DismissPresenter {

    public final DismissView view;
    public Alarm alarm;
    public AlarmTicker ticker;

    public DismissPresenter(DismissView view) {
        this.view = view;
        // The ticker is built here, but it refreshes nothing until its executor is set and
        // running.
        this.ticker = new AlarmTicker(view);
    }
}
