/*
 * Runs a track search and routes the outcome to the view, which must be a SearchResultFragment
 * because every path casts it. search first checks that the fragment has an activity. If so, it
 * calls VipStatus.check, schedules a DelayedSearchTask 500 ms later and hides the root view. It
 * then enqueues the API call, keeping the call in searchResultModel.call. A response with result 0
 * fills the search adapter, and a list that VipStatus.isEmpty reports empty also reports "nodata"
 * and starts a recommendation request handled by SearchRecCallback. Other responses, and failures,
 * show the result view.
 */
package ui.search;

import util.ActivityUtils;

import alarmclock.note.clock.droom.R;

import android.os.Handler;
import android.view.View;

import com.allevia.clock.todo.module.clock.sound.search.result.list.SearchResultFragment;
import com.allevia.music.bean.Music;
import com.allevia.music.module.search.result.fragment.model.RecommendCallbackAdapter;
import com.allevia.music.module.search.result.fragment.model.SearchCallbackAdapter;
import com.allevia.music.module.search.result.fragment.model.SearchRecModel;
import com.allevia.music.module.search.result.fragment.model.SearchResultModel;

import util.VipStatus;

import java.util.ArrayList;

import net.ApiClient;

import resultlist.DelayedSearchTask;

import resultview.SearchResultView;

public final class SearchResultPresenter {

    public SearchResultView view;
    public SearchResultModel searchResultModel;
    public SearchRecModel searchRecModel;

    public SearchResultPresenter(SearchResultView view) {
        searchResultModel = new SearchResultModel();
        searchRecModel = new SearchRecModel();
        this.view = view;
    }

    /**
     * The two arguments reach the API in swapped order, text first, then searchFromType.
     */
    public void search(String searchFromType, String text) {
        final SearchResultFragment searchResultFragment = (SearchResultFragment) view;
        if (searchResultFragment.getActivity() != null) {
            VipStatus.check(searchResultFragment.getActivity());
            // A no-argument Handler binds to the calling thread's Looper, so search must run on a
            // thread that has one, normally the main thread.
            new Handler().postDelayed(new DelayedSearchTask(searchResultFragment), 500);
            searchResultFragment.binding.rootView.setVisibility(View.GONE);
        }

        (searchResultModel.call = ApiClient.getInstance().create(SearchResultModel.SearchApi.class).search(text, searchFromType))
                .enqueue(new SearchCallbackAdapter(new ApiClient.Callback() {
            @Override
            public void onSuccess(Object result) {
                // The keyword is read before the checks so the "api" report below can include it.
                SearchResultModel.SearchResponse searchResponse = (SearchResultModel.SearchResponse) result;
                String keyword = ((SearchResultFragment) view).keyWord;
                if (searchResponse != null && searchResponse.result == 0 && searchResponse.tracks != null) {
                    ArrayList<Music> searchData = new ArrayList<>();
                    searchData.addAll(searchResponse.tracks);
                    // An empty list can show the result view twice, once here and once in the size
                    // check below.
                    if (VipStatus.isEmpty(searchData)) {
                        ((SearchResultFragment) view).showResultView();
                        ActivityUtils.reportSearch("nodata", "", false);
                        (searchRecModel.call = ApiClient.getInstance().create(SearchRecModel.RecommendApi.class).recommend())
                                .enqueue(new RecommendCallbackAdapter(new SearchRecCallback(SearchResultPresenter.this)));
                    } else {
                        ActivityUtils.reportSearch("", "", true);
                    }
                    // The results are shown only when the fragment is still added: loading is
                    // hidden, the right layout is shown, the root view is hidden and the adapter
                    // gets the list.
                    if (searchData.size() > 0) {
                        SearchResultFragment fragment = (SearchResultFragment) view;
                        if (fragment.isAdded()) {
                            fragment.hideLoading();
                            fragment.binding.rightLayout.setVisibility(View.VISIBLE);
                            fragment.binding.rootView.setVisibility(View.GONE);
                            fragment.searchAdapter.setData(searchData);
                        }
                    } else {
                        ((SearchResultFragment) view).showResultView();
                    }
                } else {
                    ((SearchResultFragment) view).showResultView();
                    // Only a non-null response with a non-zero result is reported as an API
                    // failure; a null response or null tracks just shows the result view.
                    if (searchResponse != null && searchResponse.result != 0) {
                        ActivityUtils.reportSearch("api", keyword, false);
                    }
                }
            }

            @Override
            public void onFailure() {
                ((SearchResultFragment) view).hideLoading();
                // The load_error toast needs both the activity and its resources, but loading is
                // hidden and the result view shown either way.
                if (((SearchResultFragment) view).getActivity() != null &&
                        ((SearchResultFragment) view).getActivity().getResources() != null) {
                    ActivityUtils.showToast(((SearchResultFragment) view).getActivity().getResources().getString(R.string.load_error));
                }
                ((SearchResultFragment) view).showResultView();
            }
        }));
    }
}
