package com.allevia.clock.todo.module.clock.add;

import alarmclock.note.clock.droom.R;

import android.view.View;

import app.databinding.ListPageBinding;

import com.allevia.clock.todo.base.activity.BaseActivity;

import tracking.DialogClickHelper;

/**
 * Lets the user pick the alarm's background; the picked cover is posted to the add screen, which
 * saves the alarm.
 */
public class BackgroundCoverMoreActivity extends BaseActivity<ListPageBinding> {

    public BackgroundCoverFragment backgroundCoverFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_background_cover_more;
    }

    @Override
    public void initView() {
        binding.viewTop.getStartTv().setText(R.string.cover_title);
        binding.rvData.setVisibility(View.GONE);
        binding.tvRefresh.setText(R.string.cover_refresh);
        backgroundCoverFragment = new BackgroundCoverFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_content, backgroundCoverFragment)
                .commitNow();
    }

    @Override
    public void initListeners() {
        binding.viewTop.getStartImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                finish();
            }
        });
        binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                refreshCovers();
            }
        });
    }

    public void refreshCovers() {
        backgroundCoverFragment.showCovers();
    }
}
