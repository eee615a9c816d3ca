/*
 * Handles the recommendation request's result. When the response has result 0 and non-null tracks,
 * it copies them into a list and, if the list is non-empty and the fragment is still added, shows
 * the left layout and hands the list to the recommend adapter. The presenter's view is cast to
 * SearchResultFragment. A null response, a non-zero result or null tracks is only logged, and
 * onFailure does nothing.
 */
package ui.search;

import util.AppLog;

import android.view.View;

import com.allevia.clock.todo.module.clock.sound.search.result.list.SearchResultFragment;
import com.allevia.music.bean.Music;
import com.allevia.music.module.search.result.fragment.model.SearchRecModel;

import java.util.ArrayList;

import net.ApiClient;

public final class SearchRecCallback implements ApiClient.Callback {
    public final SearchResultPresenter presenter;

    public SearchRecCallback(SearchResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        SearchRecModel.SearchResponse response = (SearchRecModel.SearchResponse) result;
        if (response != null && response.result == 0 && response.tracks != null) {
            ArrayList<Music> searchData = new ArrayList<>();
            searchData.addAll(response.tracks);
            if (searchData.size() > 0) {
                SearchResultFragment fragment = (SearchResultFragment) presenter.view;
                // The binding and adapter are touched only while the fragment is added to its
                // activity.
                if (fragment.isAdded()) {
                    fragment.binding.leftLayout.setVisibility(View.VISIBLE);
                    fragment.recommendAdapter.setData(searchData);
                }
            }
        } else {
            AppLog.log("onMusicRecSuccess null");
        }
    }

    @Override
    public void onFailure() {
    }
}
