package callback;

import android.content.Context;

import java.util.Calendar;

import com.allevia.clock.todo.alarm.dismiss.view.SlideLockView;
import com.allevia.clock.todo.alarm.view.wheel.WheelView;
import com.allevia.clock.todo.module.remind.RemindHomeFragmentV2;
import com.allevia.clock.todo.module.remind.add.RemindEditAddActivity;
import com.allevia.clock.todo.module.remind.add.RemindSelectActivity;
import com.allevia.clock.todo.module.remind.bean.RemindTypeBean;
import com.allevia.clock.todo.module.remind.notification.RemindDismissService;
import com.allevia.clock.todo.module.remind.view.RemindRepeatBottomPop;

import adapter.RemindTypeAdapter;
import reminder2.ReminderTimes;

/**
 * Listener shared by the reminder screens; kind says what owner is and what to do.
 * 26: the repeat screen waiting for the custom repeat popup's result (read through owner).
 * 22: the slide control of a ringing reminder's screen; unlocking stops the reminder.
 * 28: the day wheel of the repeat popup; the chosen count becomes the popup's encoded frequency.
 * 21: the type grid of the reminders tab; the tab opens the type's screen.
 * 27: the type list of the type screen; the type's editor opens for today with its preset times.
 */
public class RemindClickListener implements RemindRepeatBottomPop.RepeatListener, WheelView.OnItemSelectListener, SlideLockView.LockListener,
        RemindTypeAdapter.OnTypeClickListener {

    public final Object owner;
    public final int kind;

    public RemindClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Every callback checks kind first, so a call meant for another kind does nothing.
     */
    @Override
    public void onSelected(int index) {
        if (kind == 28) {
            RemindRepeatBottomPop pop = (RemindRepeatBottomPop) owner;
            // The list is cleared so it always holds exactly one count.
            pop.selectedList.clear();
            // The wheel index is zero-based. For example, with dayOffset 0 and index 2 the stored
            // count is 3.
            pop.selectedList.add(pop.dayOffset + index + 1);
        }
    }

    @Override
    public void onSlideUnlocked() {
        if (kind == 22) {
            // The owner of kind 22 must be a Context.
            RemindDismissService.stop((Context) owner);
        }
    }

    @Override
    public void onTypeClick(RemindTypeBean bean) {
        if (kind == 21) {
            ((RemindHomeFragmentV2) owner).handleRemindTypeClick(bean);
        } else if (kind == 27) {
            RemindSelectActivity activity = (RemindSelectActivity) owner;
            Calendar today = Calendar.getInstance();
            ReminderTimes.ReminderConfig config = bean.getConfig();
            boolean preset = config.times != null && !config.times.isEmpty();
            // Calendar.MONTH is zero-based, so March gives 2 and 3 is passed. The preset times and
            // their text go only when times is non-empty; an empty list is passed as null. The
            // repeat list is always passed.
            RemindEditAddActivity.launchWithDetails(activity, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                    today.get(Calendar.DAY_OF_MONTH), bean.getType(), preset ? config.times : null, preset ? config.timesText : null, config.repeatList);
            // Closes the type list, so going back from the editor skips it.
            activity.finish();
        }
    }
}
