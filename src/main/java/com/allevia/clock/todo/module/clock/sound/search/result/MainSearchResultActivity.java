/*
 * Hosts the search results for one keyword and lets the user search again without leaving.
 * initData builds a single results fragment with source "sq" plus the keyword and "from" taken
 * from the intent, and places it in the view pager. A new search from the button or the keyboard
 * goes through updateSearchKeyword, which pushes the keyword into each fragment's presenter, and
 * then through the history presenter's saveKeyword. Destroying this screen also calls finishAll on
 * the ActivityUtils manager.
 */
package com.allevia.clock.todo.module.clock.sound.search.result;

import alarmclock.note.clock.droom.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.module.clock.sound.search.result.list.SearchResultFragment;

import app.databinding.ActivitySearchResultBinding;

import java.util.ArrayList;

import pager.ResultPagerAdapter;

import resulthistory.ResultHistoryPresenter;

import tracking.DialogClickHelper;

import util.ActivityUtils;

import util.VipStatus;

public class MainSearchResultActivity extends BaseActivity<ActivitySearchResultBinding> {

    public String keyWord;
    public ArrayList<Fragment> fragments;
    public ResultHistoryPresenter historyPresenter;

    public String from;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initData() {
        keyWord = getIntent().getStringExtra("keyWord");
        from = getIntent().getStringExtra("from");

        // This presenter takes no view; apart from this load, it only receives saveKeyword calls
        // from the two search listeners.
        historyPresenter = new ResultHistoryPresenter();
        historyPresenter.loadHistory();

        fragments = new ArrayList<>();
        Fragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", "sq");
        bundle.putString("keyWord", keyWord);
        bundle.putString("from", this.from);
        fragment.setArguments(bundle);
        fragments.add(fragment);

        ResultPagerAdapter adapter = new ResultPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // The offscreen limit equals the fragment count, here 1, so the pager keeps every results
        // page alive rather than rebuilding it.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        binding.searchInput.setText(keyWord);
    }

    @Override
    public void initListener() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.handleClick(v);

                finish();
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.handleClick(v);

                // The button trims the text, so " rock " is searched as "rock", while the keyboard
                // path below passes the text untrimmed.
                String searchString = binding.searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(searchString)) {
                    updateSearchKeyword(MainSearchResultActivity.this, searchString);

                    historyPresenter.saveKeyword(searchString);
                }
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchString = binding.searchInput.getText().toString();
                    if (!TextUtils.isEmpty(searchString)) {
                        updateSearchKeyword(MainSearchResultActivity.this, searchString);

                        historyPresenter.saveKeyword(searchString);
                    }
                }
                return false;
            }
        });
    }

    /**
     * A fragment is skipped until it is attached and its initData has built the presenter; a
     * skipped fragment keeps its old keyWord and runs no search. The cast relies on fragments
     * holding only SearchResultFragment pages, which is all initData adds.
     */
    public static void updateSearchKeyword(MainSearchResultActivity activity, String searchString) {
        VipStatus.check(activity);

        if (!TextUtils.isEmpty(searchString)) {
            for (Fragment fragment : activity.fragments) {
                SearchResultFragment currentFragment = (SearchResultFragment) fragment;

                //没有添加则不能执行任务
                if (currentFragment.isAdded() && currentFragment.presenter != null) {

                    // keyWord is set alongside the search so the fragment's field matches the
                    // query last sent.
                    currentFragment.keyWord = searchString;
                    currentFragment.presenter.search(currentFragment.source, searchString);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ActivityUtils.manager.finishAll();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
