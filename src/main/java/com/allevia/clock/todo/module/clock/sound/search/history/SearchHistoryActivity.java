/*
 * Shows saved search keywords as tags and starts a music search from the typed text or from a
 * tapped tag. The presenter loads history on creation and again on every resume. Each search first
 * records the keyword through the presenter, then opens the result screen with request code 1,
 * passing on the "from" extra received here. When the result screen returns data carrying a
 * "music" extra, this screen returns that music with soundType 1 to its own caller and closes, so
 * one pick in the results ends both screens.
 */
package com.allevia.clock.todo.module.clock.sound.search.history;

import alarmclock.note.clock.droom.R;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import co.lujun.androidtagview.TagView;

import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.module.clock.sound.search.result.MainSearchResultActivity;
import com.allevia.music.bean.Music;

import app.databinding.AbstractSearchHistoryBinding;

import searchhistory.SearchHistoryPresenter;
import searchhistory.SearchHistoryView;

import store.SearchHistoryStore;

import tracking.DialogClickHelper;

import util.VipStatus;

/**
 * 搜索历史
 */
public class SearchHistoryActivity extends BaseActivity<AbstractSearchHistoryBinding> implements SearchHistoryView {

    public String from;
    public SearchHistoryPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_history;
    }

    @Override
    public void initData() {
        // from is read once here and forwarded unchanged to every result screen that startSearch
        // opens; getStringExtra gives null when the caller supplied no such extra.
        from = getIntent().getStringExtra("from");
        presenter = new SearchHistoryPresenter(this);
        presenter.loadHistory();
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
    }

    @Override
    public void initListener() {
        binding.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.handleClick(v);

                // Clearing writes an empty string to the store and empties the tag container
                // directly, then hides the whole history section instead of waiting for a reload.
                SearchHistoryStore.save("");
                binding.tagContainer.removeAllTags();
                binding.historyLayout.setVisibility(View.GONE);
            }
        });
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.handleClick(v);

                finish();
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning false leaves the
                // event unconsumed so default editor handling still runs. The text is not trimmed,
                // so input made only of spaces is not empty and gets searched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchString = binding.searchInput.getText().toString();
                    if (!TextUtils.isEmpty(searchString)) {
                        startSearch(SearchHistoryActivity.this, searchString);
                    }
                }
                return false;
            }
        });
        binding.tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                //搜索
                startSearch(SearchHistoryActivity.this, text);
            }
        });
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.handleClick(v);

                String searchString = binding.searchInput.getText().toString();
                if (!TextUtils.isEmpty(searchString)) {
                    //搜索
                    startSearch(SearchHistoryActivity.this, searchString);
                }
            }
        });
    }

    /**
     * Static, but it reads the activity's presenter and from fields, so it may only run after
     * initData has set them. The keyword is saved before the result screen opens, so it is stored
     * even if no result is picked.
     */
    public static void startSearch(SearchHistoryActivity activity, String searchString) {
        VipStatus.check(activity);

        activity.presenter.saveKeyword(searchString);

        Intent intent = new Intent(activity, MainSearchResultActivity.class);
        intent.putExtra("keyWord", searchString);
        intent.putExtra("from", activity.from);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tags from the earlier load are removed before the presenter reloads, so returning from
        // the result screen rebuilds the container from the current history.
        binding.tagContainer.removeAllTags();
        presenter.loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted here; data that is null or has no "music" extra leaves this
        // screen open.
        if (data != null) {
            Music music = (Music) data.getSerializableExtra("music");
            if (music != null) {
                Intent intent = new Intent();
                intent.putExtra("soundType", 1);
                intent.putExtra("music", music);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
