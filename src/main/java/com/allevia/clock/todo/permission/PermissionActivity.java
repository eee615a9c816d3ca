/*
 * Shows the app's permission rows split between a granted container and a not-granted container,
 * and hands taps and permission results to a NoteReminderPresenter that is built with this
 * activity as its PermissionView. onCreate builds every row once in init, onResume asks the
 * presenter to check again, and the show and clear callbacks move the same row objects between the
 * two containers. A view can have only one parent, and ViewGroup.addView throws
 * IllegalStateException for a child that already has one, so a container must be cleared before
 * its rows are added again. Granted rows hide their clickable icon and denied rows show it.
 */
package com.allevia.clock.todo.permission;

import util.ActivityUtils;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allevia.clock.todo.base.activity.BaseActivity;

import permissionview.PermissionView;

import reminder.NoteReminderPresenter;

import tracking.DialogClickHelper;

//权限管理页面
public class PermissionActivity extends BaseActivity implements PermissionView {
	/**
	 * Rows land here in the order the denied callbacks are called, so call order sets row order on
	 * screen.
	 */
	public LinearLayout noPermissionLayout;
	
	public LinearLayout havePermissionLayout;
	
	public LinearLayout locationLayout;
	public ImageView locationView;
	
	public LinearLayout batteryLayout;
	public ImageView batteryView;
	
	public LinearLayout notificationLayout;
	public ImageView notificationView;
	
	public LinearLayout floatLayout;
	public ImageView floatView;
	
	public LinearLayout storageLayout;
	public ImageView storageView;
	
	public LinearLayout autoStartLayout;
	
	//权限项点击监听
	public View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public final void onClick(final View view) {
			DialogClickHelper.trackClick(view);
			presenter.onItemClick(view.getId());
		}
	};
	
	//管理权限状态
	public NoteReminderPresenter presenter;
	
	//该页面界面初始化
	public final void init() {
		// Every row field and the presenter stay null until this has run, so it must come before
		// any callback or onResume. Rows are inflated with a null parent so they stay detached
		// until a show method adds them.
		setContentView(R.layout.activity_permission);
		noPermissionLayout = findViewById(R.id.no_permission_layout);
		havePermissionLayout = findViewById(R.id.have_permission_layout);
		
		//位置
		locationLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_location, null, false);
		locationView = locationLayout.findViewById(R.id.location_view);
		locationView.setOnClickListener(clickListener);
		
		//电池
		batteryLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_battery, null, false);
		batteryView = batteryLayout.findViewById(R.id.battery_view);
		batteryView.setOnClickListener(clickListener);
		
		//悬浮窗
		floatLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_float, null, false);
		floatView = floatLayout.findViewById(R.id.float_view);
		floatView.setOnClickListener(clickListener);
		
		//通知
		notificationLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_notification, null, false);
		notificationView = notificationLayout.findViewById(R.id.notification_view);
		notificationView.setOnClickListener(clickListener);
		
		//存储
		storageLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_storage, null, false);
		storageView = storageLayout.findViewById(R.id.storage_view);
		storageView.setOnClickListener(clickListener);
		
		//自启动
		autoStartLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_auto_start, null, false);
		autoStartLayout.findViewById(R.id.auto_start_view).setOnClickListener(clickListener);
		// Created after all rows and listeners exist, so a tap that reaches the presenter finds
		// every field already set.
		presenter = new NoteReminderPresenter(this);
		Intent intent = getIntent();
		if (intent != null) {
			// With no FROM extra the step is 1. This is read after construction because step is a
			// field on the presenter.
			presenter.step = intent.getIntExtra("FROM", 1);
		}
	}
	
	@Override
	public final Activity getActivity() {
		return this;
	}
	
	@Override
	public final void showLocationGranted() {
		havePermissionLayout.addView(locationLayout);
		// INVISIBLE keeps the icon's space, unlike GONE, so a row keeps the same layout in either
		// container.
		locationView.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public final void showLocationDenied() {
		noPermissionLayout.addView(locationLayout);
		locationView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void showBatteryGranted() {
		havePermissionLayout.addView(batteryLayout);
		batteryView.setVisibility(View.INVISIBLE);
		// Only the battery, floating-window and notification grants are logged, each with
		// SettingsPage as the source; location, storage and auto-start grants are not.
		ActivityUtils.logEvent("BatteryOptimization", "SettingsPage");
	}
	
	@Override
	public final void showBatteryDenied() {
		noPermissionLayout.addView(batteryLayout);
		batteryView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void showFloatGranted() {
		havePermissionLayout.addView(floatLayout);
		floatView.setVisibility(View.INVISIBLE);
		ActivityUtils.logEvent("FloatingWindow", "SettingsPage");
	}
	
	@Override
	public final void showFloatDenied() {
		noPermissionLayout.addView(floatLayout);
		floatView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void showNotificationGranted() {
		havePermissionLayout.addView(notificationLayout);
		notificationView.setVisibility(View.INVISIBLE);
		ActivityUtils.logEvent("NotificationPermission", "SettingsPage");
	}
	
	@Override
	public final void showNotificationDenied() {
		noPermissionLayout.addView(notificationLayout);
		notificationView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void showAutoStartGranted() {
		// The auto-start row has only this granted path here, and its icon's visibility is left as
		// inflated.
		havePermissionLayout.addView(autoStartLayout);
	}
	
	@Override
	public final void clearGrantedViews() {
		// Detaches all granted rows so the same row objects can be added again on the next check
		// without already having a parent.
		havePermissionLayout.removeAllViews();
	}
	
	@Override
	public final void showGuidePopup() {
		//not support in this page
	}
	
	@Override
	public final void showStorageGranted() {
		havePermissionLayout.addView(storageLayout);
		storageView.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public final void showStorageDenied() {
		noPermissionLayout.addView(storageLayout);
		storageView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void clearDeniedViews() {
		noPermissionLayout.removeAllViews();
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}
	
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		//申请权限回调后交给 presenter 处理
		presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		//页面恢复时重新检查权限
		presenter.checkPermissions();
	}
}
