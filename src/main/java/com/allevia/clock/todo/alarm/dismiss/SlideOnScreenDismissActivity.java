/*
 * Dismiss screen for the slide mode, built on DismissActivity. It shows the cover or a default
 * background, the time and a SlideLockView. Completing the slide calls lockListener, which leaves
 * through navigateToResult and then handles ads, vibration and tracking. The alarm comes from the
 * base class's presenter, set up in super.onCreate.
 */
package com.allevia.clock.todo.alarm.dismiss;

import util.AppLog;

import alarmclock.note.clock.droom.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.CurrentScreen;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.alarm.dismiss.view.SlideLockView;

import androidx.core.content.ContextCompat;

import ff.VibrationHelper;

import fc.SlideOnScreenView;

import tracking.EventTracker;

import java.io.File;

import jc.TimeFormatter;

import nd.InterstitialAds;

public class SlideOnScreenDismissActivity extends DismissActivity implements SlideOnScreenView {

  public static final int DEFAULT_VALUE;

  public ImageView bgView;
  public TextView timeView;
  public TextView nameView;

  static {
    DEFAULT_VALUE = 0;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_slide_on_screen_dismiss);

    bgView = (ImageView) findViewById(R.id.bg_view);

	  // Same cover rule as the other dismiss screens: an existing non-empty cover path loads the
	  // file, anything else uses the slide drawable, and an OutOfMemoryError falls back to a plain
	  // colour.
	  try {
		  Alarm alarm = presenter.alarm;

		  if (alarm != null && !TextUtils.isEmpty(alarm.getCoverPath())) {
			  File imgFile = new File(alarm.getCoverPath());
			  if(imgFile.exists()){
				  AppLog.loadCover(alarm.getCoverPath(), bgView);
			  } else {
				  bgView.setImageResource(R.drawable.slide_on_screen_background);
			  }
		  } else {
			  bgView.setImageResource(R.drawable.slide_on_screen_background);
		  }
	  } catch (OutOfMemoryError e){
		  bgView.setBackgroundColor(ContextCompat.getColor(this, R.color.dismiss_slide_on_screen_bg_color));
	  }


	  timeView = (TextView) findViewById(R.id.time_view);
	  nameView = (TextView)findViewById(R.id.name_view);

    SlideLockView slideLockView = (SlideLockView) findViewById(R.id.slide_lock_view);
    // lockListener is a field initializer, so it is already assigned by the time onCreate runs and
    // registers it here.
    slideLockView.setLockListener(lockListener);

    showTime();

    new CurrentScreen(this, 10).makeCurrent();
  }

  public SlideLockView.LockListener lockListener = new SlideLockView.LockListener() {
    @Override
    public final void onSlideUnlocked() {
      navigateToResult();
	    try{
		    InterstitialAds.load();
		    EventTracker.track();
	    }catch (Exception e){

	    }
	    final Alarm alarm = presenter.alarm;
	    if (alarm != null && !alarm.isVibrate()) {
		    VibrationHelper.stop();
	    }

	    if (alarm != null) {
		    AlarmClockApplication.trackEvent(112);
	    }
    }
  };


  /**
   * Sets the time text once; nothing shown here refreshes it later.
   */
  @Override
  public final void showTime() {
	  timeView.setText(TimeFormatter.format());
  }

}
