/*
 * Builds the fixed list of reminder types from three parallel arrays and hands it to the base
 * adapter, then sets each row's add icon after the base binding. Each bean gets the type code, its
 * localized name, an empty string, its icon and the config that ReminderTimes builds for that
 * type.
 */
package remindtype;

import alarmclock.note.clock.droom.R;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.allevia.clock.todo.module.remind.bean.RemindTypeBean;

import java.util.ArrayList;

import reminder2.ReminderTimes;

/**
 * Every reminder type in a list, each row ending in the add icon; a tap reports the type.
 */
public class RemindTypeAdapter extends adapter.RemindTypeAdapter {

    /**
     * TYPES, NAMES and ICONS are parallel: index i of each describes one type, so all three must
     * keep the same length (25) and order. A shorter NAMES or ICONS throws while the list is
     * built.
     */
    private static final int[] TYPES = {101, 103, 104, 113, 109, 114, 102, 106, 115, 116, 117, 118, 111, 107, 119, 120,
            121, 122, 123, 124, 125, 126, 127, 108, 131};
    private static final int[] NAMES = {R.string.drinking_water, R.string.eating_breakfast, R.string.taking_medicine,
            R.string.eating_fruits, R.string.meditation, R.string.deep_breathing, R.string.early_to_bed, R.string.reading,
            R.string.learning, R.string.calling_someone, R.string.bookkeeping, R.string.keeping_a_diary, R.string.meeting,
            R.string.important_days, R.string.walking, R.string.running, R.string.stretching, R.string.standing, R.string.yoga,
            R.string.bicycles, R.string.swimming, R.string.fat_burning, R.string.anaerobic_exercises, R.string.customize,
            R.string.todo};
    private static final int[] ICONS = {R.mipmap.ic_remind1, R.mipmap.ic_remind3, R.mipmap.ic_remind4, R.mipmap.ic_remind11,
            R.mipmap.ic_remind12, R.mipmap.ic_remind13, R.mipmap.ic_remind9, R.mipmap.ic_remind6, R.mipmap.ic_remind14,
            R.mipmap.ic_remind15, R.mipmap.ic_remind16, R.mipmap.ic_remind17, R.mipmap.ic_remind10, R.mipmap.ic_remind7,
            R.mipmap.ic_remind18, R.mipmap.ic_remind19, R.mipmap.ic_remind20, R.mipmap.ic_remind21, R.mipmap.ic_remind22,
            R.mipmap.ic_remind23, R.mipmap.ic_remind24, R.mipmap.ic_remind25, R.mipmap.ic_remind26, R.mipmap.ic_remind28,
            R.mipmap.ic_remind27};

    /**
     * Drawable resource written into the iv_add view of every row.
     */
    public final int addIconRes;

    public RemindTypeAdapter(FragmentActivity activity, int addIconRes) {
        // The list is built in a static method because the base constructor takes it, and instance
        // members cannot be used before super returns.
        super(types(activity));
        this.addIconRes = addIconRes;
    }

    private static ArrayList<RemindTypeBean> types(FragmentActivity activity) {
        ArrayList<RemindTypeBean> types = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            // For example, index 0 gives type 101 with the drinking_water name and the ic_remind1
            // icon.
            types.add(new RemindTypeBean(TYPES[i], activity.getString(NAMES[i]), "", ICONS[i],
                    ReminderTimes.buildReminderConfig(TYPES[i], activity)));
        }
        return types;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_remind_select_type;
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        // Runs after the base binding, so this icon is the last one written to iv_add. The item
        // layout must contain that id, or setImageResource hits null.
        super.onBindViewHolder(holder, position);
        ((ImageView) holder.itemView.findViewById(R.id.iv_add)).setImageResource(addIconRes);
    }
}
