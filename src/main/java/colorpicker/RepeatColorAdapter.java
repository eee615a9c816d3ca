/*
 * Builds one round chip per entry in colors, sized in code rather than inflated from a layout.
 * onBindViewHolder fills each chip from its colour resource and rings the chip whose position
 * equals selectedIndex. A tap only reports the position through onColorSelectListener: the adapter
 * never changes selectedIndex itself, so the caller sets it and rebinds the chips to move the
 * ring.
 */
package colorpicker;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

/**
 * A row of colour chips for a custom reminder's text; the selected one is ringed, a tap reports
 * its index.
 */
public class RepeatColorAdapter extends RecyclerView.Adapter<RepeatColorAdapter.ColorHolder> {

    public interface ColorSelectListener {
        void onColorSelected(int index);
    }

    /** The colour resources, by index. */
    public static final int[] colors = {R.color.remind_text_color_0, R.color.remind_text_color_1, R.color.remind_text_color_2,
            R.color.remind_text_color_3, R.color.remind_text_color_4, R.color.remind_text_color_5};

    public final Context context;
    /**
     * Starts at 0, so the first chip is ringed until a caller sets another index.
     */
    public int selectedIndex;
    public ColorSelectListener onColorSelectListener;

    public RepeatColorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 36dp in pixels; at density 2 that is 72 px, with 18 px margins on each side.
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        View chip = new View(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 4, size / 4, size / 4, size / 4);
        chip.setLayoutParams(params);
        return new ColorHolder(chip);
    }

    @Override
    public void onBindViewHolder(ColorHolder holder, final int position) {
        // A new drawable is made on every bind, so a recycled chip never keeps the ring of the
        // chip it showed before.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(ContextCompat.getColor(context, colors[position]));
        if (position == selectedIndex) {
            // The ring is 3dp wide in an opaque dark grey, drawn round the fill.
            circle.setStroke((int) (3 * context.getResources().getDisplayMetrics().density), 0xFF333333);
        }
        holder.itemView.setBackground(circle);
        holder.itemView.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (onColorSelectListener != null) {
                    onColorSelectListener.onColorSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public static class ColorHolder extends RecyclerView.ViewHolder {
        public ColorHolder(View itemView) {
            super(itemView);
        }
    }
}
