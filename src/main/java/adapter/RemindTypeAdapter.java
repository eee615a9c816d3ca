/*
 * Shows a grid of reminder types from a list that the caller owns, and reports taps on real types
 * to clickListener. A type whose iconRes is 0 counts as an ad slot: its image is cleared and its
 * row takes no click listener. getItemLayout is a hook that a subclass can override to use a
 * different row layout.
 */
package adapter;

import alarmclock.note.clock.droom.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.module.remind.bean.RemindTypeBean;

import java.util.ArrayList;

/**
 * The reminder types of the home grid, each its icon over its name; a tap reports the type. An ad
 * slot (no icon) shows what the ad center fills it with, which is nothing.
 */
public class RemindTypeAdapter extends RecyclerView.Adapter<RemindTypeAdapter.TypeHolder> {

    public interface OnTypeClickListener {
        void onTypeClick(RemindTypeBean bean);
    }

    /**
     * Held by reference, not copied: the caller's later changes show once the adapter is notified.
     */
    public final ArrayList<RemindTypeBean> list;
    public OnTypeClickListener clickListener;

    public RemindTypeAdapter(ArrayList<RemindTypeBean> list) {
        this.list = list;
    }

    /**
     * A subclass may override this to change the row layout, but the new layout must still contain
     * iv_icon and tv_title, which TypeHolder looks up.
     */
    protected int getItemLayout() {
        return R.layout.item_remind_home_list;
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        final RemindTypeBean bean = list.get(position);
        boolean adSlot = bean.iconRes == 0;
        // setImageResource with 0 clears the image, which is how an ad slot ends up with no icon.
        holder.icon.setImageResource(bean.iconRes);
        holder.title.setText(bean.title);
        // Passing null removes a listener left from an earlier bind, since a recycled row can move
        // from a real type to an ad slot.
        holder.itemView.setOnClickListener(adSlot ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onTypeClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class TypeHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public TypeHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
