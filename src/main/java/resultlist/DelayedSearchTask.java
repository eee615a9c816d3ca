package resultlist;

import android.view.View;

import com.allevia.clock.todo.module.clock.sound.search.result.list.SearchResultFragment;

/**
 * Posted when a search starts: shows the page's loading view if no answer has come by the time it
 * runs.
 */
public class DelayedSearchTask implements Runnable {

    public final SearchResultFragment fragment;

    public DelayedSearchTask(SearchResultFragment fragment) {
        this.fragment = fragment;
        // Set in the constructor rather than in run, so loading is already true before the delay
        // passes.
        fragment.loading = true;
    }

    @Override
    public void run() {
        // The page may be detached or its binding gone by the time the posted task runs.
        if (fragment.loading && fragment.isAdded() && fragment.binding != null) {
            fragment.binding.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
