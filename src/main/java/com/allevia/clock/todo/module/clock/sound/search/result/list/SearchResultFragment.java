/*
 * Runs one music search and lists results in two recycler views, backed by searchAdapter and
 * recommendAdapter, which share a single click callback. The search starts in initData from the
 * "source" and "keyWord" arguments, and the host activity can rerun it through the public
 * presenter and keyWord fields. Picking a music that has a file path, or receiving a
 * MusicDownloadedEvent, puts the music in a RESULT_OK intent and finishes the host activity.
 * onDestroy cancels the presenter's two network calls and undoes the registration made in
 * initData.
 */
package com.allevia.clock.todo.module.clock.sound.search.result.list;

import adapter.MusicSearchAdapter;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.allevia.clock.todo.base.fragment.BaseFragment;
import com.allevia.music.bean.Music;
import com.allevia.music.module.search.result.fragment.model.SearchRecModel;
import com.allevia.music.module.search.result.fragment.model.SearchResultModel;

import app.databinding.ScrollPageBaseBinding;

import event.MusicDownloadedEvent;

import retrofit2.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import resultview.SearchResultView;

import ui.search.SearchResultPresenter;

import util.ActivityUtils;

public class SearchResultFragment extends BaseFragment<ScrollPageBaseBinding> implements SearchResultView {

    public String source;
    public String keyWord;
    public MusicSearchAdapter searchAdapter;
    public MusicSearchAdapter recommendAdapter;
    public SearchResultPresenter presenter;

    public MusicSearchAdapter.OnMusicActionListener callback = new MusicSearchAdapter.OnMusicActionListener() {
        @Override
        public void onMoreClick() {
            ActivityUtils.trackClick("musicSearch");
        }

        @Override
        public void onMusicClick(Music music) {
            // Clicks that arrive after the fragment has left its activity are dropped, since the
            // result would have nowhere to go.
            if (getActivity() == null) return;

            //点击本地音乐，选择返回
            if (TextUtils.isEmpty(music.filePath)) {
                // 下载
                searchAdapter.download(music);
            }
            // 本地音乐
            else {
                Intent intent = new Intent();
                intent.putExtra("music", music);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public void initData() {
        // The presenter is created before the arguments are checked, so it exists even when no
        // search runs here, which lets the activity's updateSearchKeyword search later.
        presenter = new SearchResultPresenter(this);

        if (getArguments() != null) {
            source = getArguments().getString("source");
            keyWord = getArguments().getString("keyWord");

            // Both source and keyword must be non-empty; if either is missing, the lists stay
            // empty until a later search.
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(keyWord)) {
                presenter.search(source, keyWord);
            }
        }

        searchAdapter = new MusicSearchAdapter(getActivity());
        binding.firstRecyclerView.setAdapter(searchAdapter);

        recommendAdapter = new MusicSearchAdapter(getActivity());
        binding.secondRecyclerView.setAdapter(recommendAdapter);

        ActivityUtils.register(this);
    }

    @Override
    public void initListener() {
        searchAdapter.onMusicActionListener = callback;
        recommendAdapter.onMusicActionListener = callback;
    }

    public void showResultView() {
        // Returns early once the fragment is detached, so a late callback does not update the
        // views of a fragment that is gone.
        if (!isAdded()) return;

        hideLoading();

        binding.loadingView.setVisibility(View.GONE);
        binding.rootViewLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Pending Retrofit calls for results and recommendations are cancelled first, each only if
        // it exists and is not already cancelled, so their responses are not delivered to a
        // destroyed view.
        if (presenter != null) {
            SearchResultModel resultModel = presenter.searchResultModel;
            if (resultModel != null) {
                Call<SearchResultModel.SearchResponse> call = resultModel.call;
                if (call != null && !call.isCanceled()) {
                    resultModel.call.cancel();
                }
            }
            SearchRecModel recModel = presenter.searchRecModel;
            if (recModel != null) {
                Call<SearchRecModel.SearchResponse> call = recModel.call;
                if (call != null && !call.isCanceled()) {
                    recModel.call.cancel();
                }
            }
        }

        super.onDestroy();

        if (searchAdapter != null) {
            searchAdapter.release();
            ActivityUtils.unregister(searchAdapter);
        }

        ActivityUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MusicDownloadedEvent event) {
        if (event == null) return;
        if (getActivity() == null) return;

        Music music = event.music;
        if (music != null) {
            Intent intent = new Intent();
            intent.putExtra("music", music);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (searchAdapter != null) {
            // The search adapter is resumed together with the fragment, matching the release call
            // in onDestroy.
            searchAdapter.resume();
        }
    }
}
