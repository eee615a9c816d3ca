package callback;

import android.content.Context;

import com.allevia.clock.todo.alarm.dismiss.view.SlideLockView;
import com.allevia.clock.todo.alarm.view.wheel.WheelView;
import com.allevia.clock.todo.module.remind.notification.RemindDismissService;
import com.allevia.clock.todo.module.remind.view.RemindRepeatBottomPop;

/**
 * Listener shared by the reminder screens; kind says what owner is and what to do.
 * 26: the repeat screen waiting for the custom repeat popup's result (read through owner).
 * 22: the slide control of a ringing reminder's screen; unlocking stops the reminder.
 * 28: the day wheel of the repeat popup; the chosen count becomes the popup's encoded frequency.
 */
public class RemindClickListener implements RemindRepeatBottomPop.RepeatListener, WheelView.OnItemSelectListener, SlideLockView.LockListener {

    public final Object owner;
    public final int kind;

    public RemindClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSelected(int index) {
        if (kind == 28) {
            RemindRepeatBottomPop pop = (RemindRepeatBottomPop) owner;
            pop.selectedList.clear();
            pop.selectedList.add(pop.dayOffset + index + 1);
        }
    }

    @Override
    public void onSlideUnlocked() {
        if (kind == 22) {
            RemindDismissService.stop((Context) owner);
        }
    }
}
