/*
 * Shows a list of RemindTimeCheckBean times, marking checked ones by setting the text view
 * selected, and passes row taps to an optional listener. The adapter never changes isChecked
 * itself. A tap therefore shows no change until the data is replaced through setData or the list
 * is redrawn.
 */
package timeadapter;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.module.remind.bean.RemindTimeCheckBean;

import java.util.ArrayList;

/**
 * The times of the time sheet; a chosen one is shown selected, a tap reports its position.
 */
public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.TimeHolder> {

    public interface OnViewClickListener {
        void onItemClick(int position);
    }

    public final Context context;
    public final ArrayList<RemindTimeCheckBean> data = new ArrayList<>();
    public OnViewClickListener viewClickListener;

    public TimeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to times are not seen
     * until setData runs again. notifyDataSetChanged rebinds every row.
     */
    public void setData(ArrayList<RemindTimeCheckBean> times) {
        data.clear();
        data.addAll(times);
        notifyDataSetChanged();
    }

    @Override
    public TimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeHolder(LayoutInflater.from(context).inflate(R.layout.item_remind_pop_select_time, parent, false));
    }

    @Override
    public void onBindViewHolder(TimeHolder holder, final int position) {
        holder.time.setText(data.get(position).time);
        // isChecked is shown only as the view's selected state.
        holder.time.setSelected(data.get(position).isChecked);
        // A new listener is attached on each bind and reports the position captured at that bind.
        // Taps do nothing while viewClickListener is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class TimeHolder extends RecyclerView.ViewHolder {
        public final TextView time;

        public TimeHolder(View itemView) {
            super(itemView);
            // The item layout must contain tv_time; otherwise time is null and onBindViewHolder
            // throws.
            time = itemView.findViewById(R.id.tv_time);
        }
    }
}
