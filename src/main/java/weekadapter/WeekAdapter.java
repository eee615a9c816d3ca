package weekadapter;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

import util.DateNames;

/**
 * One cell per weekday (Calendar.SUNDAY to Calendar.SATURDAY); while selectable, a tap adds the
 * day to selectedList or removes it.
 */
public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.DayHolder> {

    public interface OnWeekSelectListener {
        void onWeekSelected(int day);
    }

    public final Context context;
    public ArrayList<Integer> selectedList = new ArrayList<>();
    public OnWeekSelectListener weekSelectListener;
    private boolean selectable;

    public WeekAdapter(Context context) {
        this.context = context;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(context).inflate(R.layout.item_remind_repeat_week, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        final Integer day = Calendar.SUNDAY + position;
        holder.name.setText(DateNames.getDayName(day));
        holder.name.setSelected(selectedList.contains(day));
        holder.name.setEnabled(selectable);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectable) {
                    return;
                }
                if (!selectedList.remove(day)) {
                    selectedList.add(day);
                }
                notifyDataSetChanged();
                if (weekSelectListener != null) {
                    weekSelectListener.onWeekSelected(day);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    public static class DayHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public DayHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.week_day_name);
        }
    }
}
