/*
 * Keeps sound-search keywords as one newline-joined string in SearchHistoryStore. Both public
 * methods first reload the list from the store. saveKeyword moves the keyword to the front, trims
 * the list to 20 and writes it back, while loadHistory also shows the list on the history screen.
 */
package searchhistory;

import android.text.TextUtils;
import android.view.View;

import com.allevia.clock.todo.module.clock.sound.search.history.SearchHistoryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import store.SearchHistoryStore;

/**
 * Reads and writes the search history kept in SearchHistoryStore and shows it on the history screen.
 */
public class SearchHistoryPresenter {

    private static final String SEPARATOR = "\n";
    private static final int MAX_HISTORY = 20;

    public final SearchHistoryView view;
    public List<String> history = new ArrayList<>();

    public SearchHistoryPresenter(SearchHistoryView view) {
        this.view = view;
    }

    private void readHistory() {
        String stored = SearchHistoryStore.get();
        history = new ArrayList<>();
        if (!TextUtils.isEmpty(stored)) {
            // Without this check, splitting an empty string would give a list holding one empty
            // keyword.
            history.addAll(Arrays.asList(stored.split(SEPARATOR)));
        }
    }

    public void loadHistory() {
        readHistory();
        // Only a SearchHistoryActivity view is drawn; a null view or any other type just reloads
        // the list.
        if (view instanceof SearchHistoryActivity) {
            SearchHistoryActivity activity = (SearchHistoryActivity) view;
            activity.binding.tagContainer.setTags(history);
            activity.binding.historyLayout.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public void saveKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        readHistory();
        // Removing first prevents duplicates: saving rain into [sun, rain] gives [rain, sun].
        history.remove(keyword);
        history.add(0, keyword);
        // Drops the oldest entries from the end until at most MAX_HISTORY remain.
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        SearchHistoryStore.save(TextUtils.join(SEPARATOR, history));
    }
}
