/*
 * Hosts the built-in cover grid and the server categories as two fragments on one page. Both are
 * kept in public fields so the network fragment can reach the built-in one's choose and so
 * refreshCovers can redraw both. The page's own list is hidden because the fragments fill the
 * page.
 */
package com.allevia.clock.todo.module.clock.add;

import alarmclock.note.clock.droom.R;

import android.view.View;

import app.click.ActionClickListener;
import app.databinding.ListPageBinding;

import com.allevia.clock.todo.base.activity.BaseActivity;

import tracking.DialogClickHelper;

/**
 * Lets the user pick the alarm's background, built in or from the server; the picked cover is
 * posted to the add screen, which saves the alarm.
 */
public class BackgroundCoverMoreActivity extends BaseActivity<ListPageBinding> {

    public BackgroundCoverFragment backgroundCoverFragment;

    public BackgroundCoverNetworkFragment backgroundCoverNetworkFragment;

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
        backgroundCoverNetworkFragment = new BackgroundCoverNetworkFragment();
        // commitNow attaches both fragments before initView returns, so from then on the fields
        // point at added fragments.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_content, backgroundCoverFragment)
                .replace(R.id.layout_network, backgroundCoverNetworkFragment)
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
        binding.tvRefresh.setOnClickListener(new ActionClickListener(this, 6));
    }

    /**
     * Rebuilds the built-in grid and starts a new categories request.
     */
    public void refreshCovers() {
        backgroundCoverFragment.showCovers();
        backgroundCoverNetworkFragment.reload();
    }
}
