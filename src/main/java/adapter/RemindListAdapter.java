/*
 * Lists reminders as rows that show a title above a line with the date and times, and opens the
 * detail screen for a tapped reminder. setData copies the given reminders into the public
 * reminders list and redraws every row. onBindViewHolder reads each row's reminder from that list
 * by its position.
 */
package adapter;

import alarmclock.note.clock.droom.R;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.module.remind.add.RemindShowDetailActivity;
import com.allevia.clock.todo.module.remind.bean.RemindBean;

import java.util.ArrayList;

/**
 * The saved reminders, each its title over its date and times; a tap shows the reminder.
 */
public class RemindListAdapter extends RecyclerView.Adapter<RemindListAdapter.RemindHolder> {

    /**
     * Public and mutable: a caller that changes it directly must notify the adapter itself.
     */
    public final ArrayList<RemindBean> reminders = new ArrayList<>();

    /**
     * Empty input clears the list; a null list makes addAll throw.
     */
    public void setData(ArrayList<RemindBean> data) {
        reminders.clear();
        reminders.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RemindHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RemindHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remind_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RemindHolder holder, int position) {
        final RemindBean remind = reminders.get(position);
        holder.title.setText(remind.title);
        // The numbers are printed as stored, without padding, then two spaces, then the times
        // joined by single spaces, so two times give "t1 t2".
        holder.time.setText(remind.year + "/" + remind.month + "/" + remind.day + "  " + TextUtils.join(" ", remind.times));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the context of the tapped view, so the adapter needs no context of its own.
                RemindShowDetailActivity.start(v.getContext(), remind);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    public static class RemindHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView time;

        public RemindHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            time = itemView.findViewById(R.id.tv_time);
        }
    }
}
