/*
 * Same permission page as the settings version, with a guide flow on top. When opened with FROM of
 * 2, or with no FROM extra, it inserts a one-pixel divider above each denied battery, notification
 * and floating-window row. The dividers serve both as popup anchors and as flags: clearDeniedViews
 * nulls them, and showGuidePopup only offers a guide for a divider that still exists.
 * showGuidePopup starts with the first of battery, notification and floating window that has a
 * divider, and dismissing the notification guide goes on to the floating-window one. Confirming a
 * guide clicks that row's icon, and onPause dismisses any guide that has been created.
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
import com.allevia.clock.todo.permission.view.PermissionGuidePopup;

import permissionview.BatteryGuideCallback;
import permissionview.PermissionView;

import popup.PopupFactory;

import popupcallback.PopupCallback;

import popupconfig.PopupConfig;

import reminder.NoteReminderPresenter;

import tracking.DialogClickHelper;

public class PermissionClockActivity extends BaseActivity implements PermissionView {
	/**
	 * 启动页面的来源
	 */
	public int fromSource = 2;
	/**
	 * Replaced in init by the FROM_TYPE extra, which is null when the intent lacks it. That value
	 * is sent as the source of every grant log here.
	 */
	public String fromType = "";
	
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
	
	//分隔线，作为引导popup的锚点
	public View batteryDivider;
	/**
	 * Each divider is non-null only from a denied call made while fromSource is 2 until the next
	 * clearDeniedViews.
	 */
	public View notificationDivider;
	public View floatDivider;
	
	//引导popup
	public PermissionGuidePopup batteryGuidePopup;
	/**
	 * notificationGuidePopup is reset to null on dismissal, while the battery and float fields
	 * keep their last popup.
	 */
	public PermissionGuidePopup notificationGuidePopup;
	public PermissionGuidePopup floatGuidePopup;
	public View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public final void onClick(final View view) {
			DialogClickHelper.trackClick(view);
			presenter.onItemClick(view.getId());
		}
	};
	
	public NoteReminderPresenter presenter;
	
	public final void init() {
		setContentView(R.layout.activity_permission);
		noPermissionLayout = findViewById(R.id.no_permission_layout);
		havePermissionLayout = findViewById(R.id.have_permission_layout);
		
		locationLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_location, null, false);
		locationView = locationLayout.findViewById(R.id.location_view);
		locationView.setOnClickListener(clickListener);
		
		batteryLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_battery, null, false);
		batteryView = batteryLayout.findViewById(R.id.battery_view);
		batteryView.setOnClickListener(clickListener);
		
		floatLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_float, null, false);
		floatView = floatLayout.findViewById(R.id.float_view);
		floatView.setOnClickListener(clickListener);
		
		notificationLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_notification, null, false);
		notificationView = notificationLayout.findViewById(R.id.notification_view);
		notificationView.setOnClickListener(clickListener);
		
		storageLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_storage, null, false);
		storageView = storageLayout.findViewById(R.id.storage_view);
		storageView.setOnClickListener(clickListener);
		
		autoStartLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.permission_auto_start, null, false);
		autoStartLayout.findViewById(R.id.auto_start_view).setOnClickListener(clickListener);
		if (getIntent() != null) {
			// The same FROM extra is read again below with a different default. With no FROM
			// extra, fromSource is 2 but presenter.step is 1. With FROM set to 1, both are 1, so
			// no dividers are made and showGuidePopup shows nothing.
			fromSource = getIntent().getIntExtra("FROM", 2);
			fromType = getIntent().getStringExtra("FROM_TYPE");
		}
		presenter = new NoteReminderPresenter(this);
		Intent intent = getIntent();
		if (intent != null) {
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
		// Logs the grant with fromType as the source rather than a fixed page name.
		ActivityUtils.logEvent("BatteryOptimization", fromType);
	}
	
	@Override
	public final void showBatteryDenied() {
		// Adding the divider first puts it directly above the row in the denied container. A new
		// divider is made on each call, and clearDeniedViews drops the old one along with the rest
		// of the container.
		if (fromSource == 2) {
			batteryDivider = new View(this);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
			batteryDivider.setLayoutParams(lp);
			noPermissionLayout.addView(batteryDivider);
		}
		noPermissionLayout.addView(batteryLayout);
		batteryView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void showFloatGranted() {
		havePermissionLayout.addView(floatLayout);
		floatView.setVisibility(View.INVISIBLE);
		ActivityUtils.logEvent("FloatingWindow", fromType);
	}
	
	@Override
	public final void showFloatDenied() {
		if (fromSource == 2) {
			floatDivider = new View(this);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
			floatDivider.setLayoutParams(lp);
			noPermissionLayout.addView(floatDivider);
		}
		noPermissionLayout.addView(floatLayout);
		floatView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void showNotificationGranted() {
		havePermissionLayout.addView(notificationLayout);
		notificationView.setVisibility(View.INVISIBLE);
		ActivityUtils.logEvent("NotificationPermission", fromType);
	}
	
	@Override
	public final void showNotificationDenied() {
		if (fromSource == 2) {
			notificationDivider = new View(this);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
			notificationDivider.setLayoutParams(lp);
			noPermissionLayout.addView(notificationDivider);
		}
		noPermissionLayout.addView(notificationLayout);
		notificationView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void showAutoStartGranted() {
		havePermissionLayout.addView(autoStartLayout);
	}
	
	@Override
	public final void clearGrantedViews() {
		havePermissionLayout.removeAllViews();
	}
	
	@Override
	public final void showStorageGranted() {
		havePermissionLayout.addView(storageLayout);
		storageView.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public final void showStorageDenied() {
		// Storage gets no divider, unlike battery, notification and floating window, so
		// showGuidePopup never offers a guide for it.
		noPermissionLayout.addView(storageLayout);
		storageView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void clearDeniedViews() {
		noPermissionLayout.removeAllViews();
		//清空分隔线
		batteryDivider = null;
		floatDivider = null;
		notificationDivider = null;
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}
	
	@Override
	public final void onPause() {
		super.onPause();
		// Each guide that has been created is dismissed when the page is paused; a field that is
		// still null was never shown.
		if (batteryGuidePopup != null) {
			batteryGuidePopup.dismiss();
		}
		if (notificationGuidePopup != null) {
			notificationGuidePopup.dismiss();
		}
		if (floatGuidePopup != null) {
			floatGuidePopup.dismiss();
		}
	}
	
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		//申请权限 回调后执行
		presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		presenter.checkPermissions();
	}
	
	//依次显示电池、通知、悬浮窗的引导popup
	@Override
	public final void showGuidePopup() {
		// What follows the battery guide is left to BatteryGuideCallback. For example, with
		// battery granted and notification and float denied, the notification guide shows here and
		// its dismissal then opens the float guide.
		if (batteryDivider != null) {
			batteryGuidePopup = new PermissionGuidePopup(this, 1);
			batteryGuidePopup.setViewClickListener(new PermissionGuidePopup.OnViewClickListener() {
				@Override
				public void onConfirmClick() {
					// Confirming clicks the battery icon, which goes through clickListener to
					// presenter.onItemClick with R.id.battery_view, exactly like a tap.
					batteryView.performClick();
				}
			});
			PopupFactory.Builder builder = new PopupFactory.Builder(this);
			BatteryGuideCallback callback = new BatteryGuideCallback(this);
			// The builder is used only for its config object, which is filled in and assigned
			// directly as the popup's popupInfo before show.
			PopupConfig config = builder.config;
			config.callback = callback;
			config.autoOpenSoftInput = true;
			config.atView = batteryDivider;
			config.isViewMode = true;
			config.hasShadowBg = Boolean.TRUE;
			config.autoDismiss = true;
			batteryGuidePopup.popupInfo = config;
			batteryGuidePopup.show();
		} else if (notificationDivider != null) {
			showNotificationGuidePopup();
		} else if (floatDivider != null) {
			showFloatGuidePopup();
		}
	}
	
	public final void showNotificationGuidePopup() {
		notificationGuidePopup = new PermissionGuidePopup(this, 2);
		notificationGuidePopup.setViewClickListener(new PermissionGuidePopup.OnViewClickListener() {
			@Override
			public void onConfirmClick() {
				notificationView.performClick();
			}
		});
		PopupFactory.Builder builder = new PopupFactory.Builder(this);
		PopupCallback callback = new PopupCallback() {
			@Override
			public final void afterDismiss() {
				// Clearing the field keeps onPause from dismissing this popup again. The float
				// guide follows only if its divider is still set.
				notificationGuidePopup = null;
				if (floatDivider != null) {
					showFloatGuidePopup();
				}
			}
			
			@Override
			public final void onCreated() {
			}
			
			@Override
			public final void beforeShow() {
			}
			
			@Override
			public final void onShown() {
			}
			
			@Override
			public final void beforeDismiss() {
			}
			
			@Override
			public final void onDragged() {
			}
			
			@Override
			public final void onOutsideClick() {
			}
			
			@Override
			public final void onBackPressed() {
			}
			
			@Override
			public final void onDismiss() {
			}
		};
		PopupConfig config = builder.config;
		config.callback = callback;
		config.autoOpenSoftInput = true;
		config.atView = notificationDivider;
		config.isViewMode = true;
		config.hasShadowBg = Boolean.TRUE;
		config.autoDismiss = true;
		notificationGuidePopup.popupInfo = config;
		notificationGuidePopup.show();
	}
	
	public final void showFloatGuidePopup() {
		floatGuidePopup = new PermissionGuidePopup(this, 3);
		floatGuidePopup.setViewClickListener(new PermissionGuidePopup.OnViewClickListener() {
			@Override
			public void onConfirmClick() {
				floatView.performClick();
			}
		});
		// No callback is set, so nothing is chained after the floating-window guide.
		PopupConfig config = new PopupFactory.Builder(this).config;
		config.autoOpenSoftInput = true;
		config.atView = floatDivider;
		config.isViewMode = true;
		config.hasShadowBg = Boolean.TRUE;
		config.autoDismiss = true;
		floatGuidePopup.popupInfo = config;
		floatGuidePopup.show();
	}
}
