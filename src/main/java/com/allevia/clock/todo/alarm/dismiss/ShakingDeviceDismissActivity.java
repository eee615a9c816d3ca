/*
 * Dismiss screen for the shake mode, built on DismissActivity. It lays out a background, the
 * current time and the alarm name. It then creates a ShakingDevicePresenter whose detector is
 * stopped in onDestroy. The alarm itself comes from the base class's presenter, filled from the
 * intent before this onCreate reads it.
 */
package com.allevia.clock.todo.alarm.dismiss;

import util.AppLog;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevia.clock.todo.alarm.bean.Alarm;

import androidx.core.content.ContextCompat;

import fc.ShakingDeviceView;

import hc.ShakingDevicePresenter;

import java.io.File;

import jc.TimeFormatter;

public class ShakingDeviceDismissActivity extends DismissActivity implements ShakingDeviceView {

  public ImageView bgView;
  public TextView timeView;
  public TextView nameView;
  // presenter interacts with model and view.

  public ShakingDevicePresenter shakePresenter;

  /**
   * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen; "ALARM" and "from" are
   * the extras the base onCreate reads.
   */
  public static void start(Context context, Alarm alarm, int from) {
    Intent intent = new Intent(context, ShakingDeviceDismissActivity.class);
    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("ALARM", alarm);
    intent.putExtra("from",from);
    context.startActivity(intent);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before any findViewById below, or the lookups return null.
    setContentView(R.layout.activity_shaking_device_dismiss);

    bgView = (ImageView) findViewById(R.id.bg_view);

	  // The cover is used only when the path is non-empty and the file exists; otherwise the
	  // default drawable is shown. If decoding runs out of memory, a solid colour replaces both.
	  try {
		  Alarm alarm = presenter.alarm;
		  if (alarm != null && !TextUtils.isEmpty(alarm.getCoverPath())) {
			  File imgFile = new File(alarm.getCoverPath());
			  if(imgFile.exists()){
				  AppLog.loadCover(alarm.getCoverPath(), bgView);
			  } else {
				  bgView.setImageResource(R.drawable.shaking_device_background);
			  }
		  } else {
			  bgView.setImageResource(R.drawable.shaking_device_background);
		  }
	  } catch (OutOfMemoryError e){
		  bgView.setBackgroundColor(ContextCompat.getColor(this, R.color.dismiss_shaking_device_bg_color));
	  }


	  timeView = (TextView) findViewById(R.id.time_view);
	  nameView = (TextView)findViewById(R.id.name_view);

    // Called only after timeView is assigned, because showTime writes to it.
    showTime();

    ShakingDevicePresenter shakingPresenter = new ShakingDevicePresenter(this);
    shakePresenter = shakingPresenter;
    AppLog.log("ShakingDeviceDismissPresenter  shake alarm init");
    Alarm alarm = presenter.alarm;
    // An alarm with an empty or missing name leaves the name view as the layout defines it.
    if (alarm != null && !TextUtils.isEmpty(alarm.getName())) {
      nameView.setText(alarm.getName());
    }
  }

  @Override
  public final void onDestroy() {
    // super.onDestroy runs first, stopping the service and ticker, and then the shake detector is
    // stopped.
    super.onDestroy();
    shakePresenter.detector.stop();
  }

  @Override
  public final void showTime() {
	  timeView.setText(TimeFormatter.format());
  }
}
