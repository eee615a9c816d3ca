package com.allevia.clock.todo.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Screen with a data-bound layout: the binding is made first, then initView, initData and the
 * listeners are set up, in that order. A screen with @Subscribe methods is on the EventBus while it
 * lives.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    public B binding;

    /**
     * The data-bound layout; a screen returning 0 sets its content itself.
     */
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With 0, binding stays null and must not be used.
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        // Registers only when a public @Subscribe method exists; EventBus rejects a subscriber
        // without one. This is done before initView, so events can arrive while the screen sets
        // up.
        if (subscribes(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initListener();
        initListeners();
        initEvents();
    }

    @Override
    protected void onDestroy() {
        // Only a screen registered in onCreate is unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Looks only at public methods, inherited ones included, which are the only ones EventBus
     * accepts.
     */
    public static boolean subscribes(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void initEvents() {
    }
}
