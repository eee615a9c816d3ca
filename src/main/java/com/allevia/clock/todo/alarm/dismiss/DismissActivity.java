/*
 * Base screen for dismissing a ringing alarm. On creation it shows its window over the lock
 * screen, builds a DismissPresenter and reads the Parcelable "ALARM" extra into it. When an alarm
 * is present, it also gives the presenter's ticker a fresh executor that runs AlarmTickTask at a
 * fixed rate. Subclasses call super.onCreate first and then read presenter.alarm to fill their own
 * layouts. Leaving the screen goes through navigateToResult, either called directly or reached
 * through a DismissEvent. onDestroy stops DismissService and shuts the ticker's executor down.
 */
package com.allevia.clock.todo.alarm.dismiss;

import util.ActivityUtils;
import util.AppLog;

import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.allevia.clock.todo.alarm.dismiss.service.DismissService;
import com.allevia.clock.todo.result.ResultActivity;
import com.vt.lib.adcenter.AdCenter;

import dd.InitTokenEvent;

import fc.DismissView;

import hc.DismissPresenter;

import tracking.DialogClickHelper;

import events.DismissEvent;

import nc.AlarmTickTask;
import nc.AlarmTicker;

import nd.InterstitialAds;

import appstate.AppState;

import ads.ActivityTracker;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.greenrobot.eventbus.ThreadMode;

public abstract class DismissActivity extends Activity implements DismissView {

  public DismissPresenter presenter;
  /**
   * Launch source read from the "from" extra, 0 when the extra is absent; the value 1 stops
   * navigateToResult from opening ResultActivity.
   */
  public int from;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AdCenter.getInstance();
    // make sure the tracker singleton exists
    synchronized (ActivityTracker.class) {
      if (ActivityTracker.instance == null) {
        ActivityTracker.instance = new ActivityTracker();
      }
    }
    ActivityUtils.register(this);
    // The flags are added inside a try with an empty catch, so a failure here leaves the window
    // without them while onCreate carries on.
    try {
      // show over the lock screen and keep the screen on
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
          | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
          | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
          | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    } catch (Exception e) {
    }
    DismissPresenter dismissPresenter = new DismissPresenter(this);
    presenter = dismissPresenter;
    Intent intent = getIntent();
    if (intent != null) {
      dismissPresenter.alarm = intent.getParcelableExtra("ALARM");
    }
    // With no "ALARM" extra nothing is logged and no ticker is scheduled, so subclasses must
    // handle a null presenter.alarm.
    if (dismissPresenter.alarm != null) {
      AppLog.log(android.support.v4.media.StringBuilders.of("DismissPresenter running alarm = ").append(dismissPresenter.alarm.toJson()).toString());
      AppState.getInstance();
      // restart the ticker for the running alarm
      AlarmTicker ticker = dismissPresenter.ticker;
      // Shutting down any earlier executor before replacing it keeps a single executor scheduling
      // AlarmTickTask; the new one first fires after one timeUnit and then every timeUnit.
      ScheduledThreadPoolExecutor executor = ticker.executor;
      if (executor != null) {
        executor.shutdown();
        ticker.executor = null;
      }
      (ticker.executor = new ScheduledThreadPoolExecutor(5)).scheduleAtFixedRate(new AlarmTickTask(ticker), 1L, 1L, ticker.timeUnit);
    }
    InterstitialAds.load();
    from = getIntent().getIntExtra("from", 0);

  }

  @Override
  public final void onStop() {
    super.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Each cleanup step sits in one try with an empty catch, so an exception from stopping the
    // service skips the ticker shutdown but still reaches unregister.
    DismissPresenter dismissPresenter = presenter;
    try {
      DismissService.stopDismissService(dismissPresenter.view.getActivity());
      AlarmTicker ticker = dismissPresenter.ticker;
      if (ticker != null) {
        ScheduledThreadPoolExecutor executor = ticker.executor;
        if (executor != null) {
          executor.shutdown();
          ticker.executor = null;
        }
        // Nulling the ticker makes any later pass through this block skip it.
        dismissPresenter.ticker = null;
      }
    } catch (Exception e) {
    }
    ActivityUtils.unregister(this);
    AdCenter.getInstance();
    synchronized (ActivityTracker.class) {
      if (ActivityTracker.instance == null) {
        ActivityTracker.instance = new ActivityTracker();
      }
    }
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    // Every touch goes to DialogClickHelper before normal dispatch, and the normal dispatch result
    // is returned unchanged.
    DialogClickHelper.handleTouch(ev);
    return super.dispatchTouchEvent(ev);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(DismissEvent event) {
    navigateToResult();
  }

  /**
   * An InitTokenEvent closes the screen without opening the result screen; the isFinishing check
   * avoids a second finish.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onInitTokenEvent(InitTokenEvent event) {
    if (!isFinishing()) {
      finish();
    }
  }

  @Override
  public final Activity getActivity() {
    return this;
  }

  /**
   * The screen finishes first, then ResultActivity starts unless from is 1, in which case the
   * dismiss screen simply closes.
   */
  public final void navigateToResult() {
    finish();
    if (from != 1) {
      startActivity(new Intent(this, ResultActivity.class));
    }

  }
}
