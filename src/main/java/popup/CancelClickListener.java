package popup;

import com.allevia.clock.todo.module.remind.view.RemindRepeatBottomPop;

/**
 * Closes the repeat popup and keeps the screen's repeat list as it was.
 */
public final class CancelClickListener extends CloseClickListener {

    /**
     * Reads nothing from the popup, so the screen's repeat list is left unchanged.
     */
    public CancelClickListener(RemindRepeatBottomPop pop) {
        super(pop);
    }
}
