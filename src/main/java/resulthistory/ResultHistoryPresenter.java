package resulthistory;

import searchhistory.SearchHistoryPresenter;

/**
 * The search history as the result screen uses it: the same store, with no history view.
 */
public class ResultHistoryPresenter extends SearchHistoryPresenter {

    public ResultHistoryPresenter() {
        // With a null view, loadHistory reads the store and updates nothing on screen.
        super(null);
    }
}
