package com.allevia.clock.todo.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Tab or page with a data-bound layout: once its view exists, initView, initData and the
 * listeners are set up, in that order.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    public B binding;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
        initListeners();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }
}
