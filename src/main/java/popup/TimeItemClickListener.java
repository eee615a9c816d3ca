package popup;

import com.allevia.clock.todo.module.remind.bean.RemindTimeCheckBean;
import com.allevia.clock.todo.module.remind.view.RemindCustomTimePop;
import com.allevia.clock.todo.module.remind.view.RemindTimeBottomPop;
import com.allevia.clock.todo.module.remind.view.RemindTimeBottomPopCallback;

import timeadapter.TimeAdapter;

/**
 * A tap on the time sheet: "+" opens the hour and minute wheels for a time of one's own, any other
 * time is chosen or no longer chosen.
 */
public final class TimeItemClickListener implements TimeAdapter.OnViewClickListener {
    public final RemindTimeBottomPop pop;

    public TimeItemClickListener(RemindTimeBottomPop pop) {
        this.pop = pop;
    }

    @Override
    public void onItemClick(int position) {
        RemindTimeCheckBean bean = pop.timeList.get(position);
        // Compared constant first, so a null time counts as an ordinary item and does not throw.
        if ("+".equals(bean.time)) {
            RemindCustomTimePop customTimePop = new RemindCustomTimePop(pop.context);
            customTimePop.setViewClickListener(new RemindTimeBottomPopCallback(pop));
            // Only the builder's popupInfo is used; the popup itself is created directly.
            customTimePop.popupInfo = new PopupFactory.Builder(pop.context).popupInfo;
            customTimePop.show();
            // The "+" item itself is never checked.
            return;
        }
        bean.isChecked = !bean.isChecked;
        // The whole list is handed back so the adapter redraws the changed check.
        pop.timeAdapter.setData(pop.timeList);
    }
}
