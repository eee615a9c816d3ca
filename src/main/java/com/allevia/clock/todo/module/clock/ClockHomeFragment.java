/*
 * BaseFragment calls initView, which creates the adapter, then initData, which loads the list.
 * loadAlarms is the one refresh path: it rereads AlarmStore, sorts the list, tells the adapter and
 * shows the empty view when nothing is stored. It runs at start, on every AlarmUpdatedEvent (the
 * @Subscribe method keeps the page on the EventBus while its view lives), and after each switch
 * tap. onResume checks the notification permission again on each visit.
 */
package com.allevia.clock.todo.module.clock;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.base.fragment.BaseFragment;
import com.allevia.clock.todo.module.clock.add.ClockAddActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import alarmclock.note.clock.droom.R;
import app.alarm.storage.AlarmStore;
import app.click.ActionClickListener;
import decoder.WeatherAlertScheduler;
import app.databinding.ClockItemBinding;
import app.databinding.FragmentHomeClockBinding;
import events.AlarmUpdatedEvent;
import scheduler.AlarmScheduler;
import util.AppLog;

/**
 * The alarms tab: the saved alarms, soonest first, each with its on/off switch; a tap edits one,
 * the add button makes a new one.
 */
public class ClockHomeFragment extends BaseFragment<FragmentHomeClockBinding> {

    /**
     * Shared with ClockAdapter; it is cleared and refilled rather than replaced, so the adapter
     * keeps reading this same list.
     */
    public final ArrayList<Alarm> alarms = new ArrayList<>();

    public ClockAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_clock;
    }

    @Override
    public void initView() {
        // Must exist before initData, since loadAlarms notifies it; BaseFragment's call order
        // ensures this.
        adapter = new ClockAdapter();
        binding.alarmList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.alarmList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadAlarms();
    }

    @Override
    public void initListeners() {
        binding.addClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null alarm makes the add screen create a new one; a row tap passes the
                // existing alarm instead.
                startActivity(ClockAddActivity.createIntent(getActivity(), null));
            }
        });
        binding.permissionBanner.setOnClickListener(new ActionClickListener(this, 4));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without notifications an alarm cannot show itself: the banner leads to the permission page.
        boolean granted = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        binding.permissionBanner.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    public void loadAlarms() {
        alarms.clear();
        // A null result from the store counts as no alarms.
        ArrayList stored = AlarmStore.queryAll();
        if (stored != null) {
            alarms.addAll(stored);
        }
        Collections.sort(alarms, new Alarm.AlarmComparator());
        adapter.notifyDataSetChanged();
        binding.emptyView.setVisibility(alarms.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AlarmUpdatedEvent event) {
        loadAlarms();
    }

    /** Turns the alarm on or off: it is stored, then armed for its next time or cancelled. */
    public void switchAlarm(Alarm alarm) {
        // The on/off state is stored as 1 or 0 and is flipped here.
        alarm.setOpened(alarm.isOpened() ? 0 : 1);
        AlarmScheduler.schedule(alarm, true);
        WeatherAlertScheduler.updateAlarm(alarm);
        AppLog.debug("ClockHomeFragment switchAlarm " + alarm.getId() + " opened=" + alarm.getOpened());
        // Reloading from the store redraws the row and puts it in its place in the sorted order.
        loadAlarms();
    }

    public class ClockAdapter extends RecyclerView.Adapter<ClockHolder> {

        @Override
        public ClockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ClockItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_main_clock_list_active, parent, false);
            return new ClockHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(ClockHolder holder, int position) {
            final Alarm alarm = alarms.get(position);
            ClockItemBinding item = holder.item;
            // Today's date with the alarm's hour and minute is used only to format the time, in
            // 24-hour form: hour 7, minute 5 gives "07:05".
            Calendar time = Calendar.getInstance();
            time.set(Calendar.HOUR_OF_DAY, alarm.getHour());
            time.set(Calendar.MINUTE, alarm.getMinute());
            item.tvTime.setText(DateFormat.format("HH:mm", time));
            item.tvName.setText(alarm.getName());
            boolean opened = alarm.isOpened();
            item.ivSwitch.setSelected(opened);
            // An alarm that is off shows the off marker and the clock_off text, with its date line
            // blank; one that is on hides both and shows its start time.
            item.ivShutdownFlag.setVisibility(opened ? View.GONE : View.VISIBLE);
            item.tvShutdownTime.setVisibility(opened ? View.GONE : View.VISIBLE);
            item.tvShutdownTime.setText(R.string.clock_off);
            item.tvDate.setText(opened ? AppLog.formatTime(getActivity(), alarm.getStartTime()) : "");
            item.ivSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener holds the alarm bound to this row, so the switch acts on that
                    // object.
                    switchAlarm(alarm);
                }
            });
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ClockAddActivity.createIntent(getActivity(), alarm));
                }
            });
        }

        @Override
        public int getItemCount() {
            return alarms.size();
        }
    }

    public static class ClockHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the row's binding so the bind step reaches its views directly.
         */
        public final ClockItemBinding item;

        public ClockHolder(ClockItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
