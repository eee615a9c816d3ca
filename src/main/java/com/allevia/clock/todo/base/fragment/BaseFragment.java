package com.allevia.clock.todo.base.fragment;

import alarmclock.note.clock.droom.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.allevia.clock.todo.base.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Tab or page with a data-bound layout: once its view exists, initView, initData (with the
 * reminder types) and the listeners are set up, in that order. A page with @Subscribe methods is on the EventBus while its
 * view lives.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    public B binding;

    /**
     * True from the start of a request until hideLoading.
     */
    public boolean loading;

    /**
     * Unlike BaseActivity there is no 0 case: a layout is always inflated into binding.
     */
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the root to the container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration follows the view, not the fragment. A page whose view is destroyed gets no
        // events until its view is made again.
        if (BaseActivity.subscribes(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        // Runs after initData and before the listeners are set.
        loadRemindTypes();
        initListener();
        initListeners();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void loadRemindTypes() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    /**
     * Ends the loading state and hides the page's loading view (id loading), if it has one.
     */
    public void hideLoading() {
        loading = false;
        if (binding != null) {
            View loadingView = binding.getRoot().findViewById(R.id.loading);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }
}
