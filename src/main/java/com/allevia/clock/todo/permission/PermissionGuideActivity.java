/*
 * Walks the user through notification, floating-window and battery permissions one at a time. Each
 * onResume shows the first one still missing with a slide-in, and once all three are granted it
 * posts a PermissionGrantedEvent and finishes. Since onResume runs again whenever the page returns
 * to the foreground, the page moves to the next permission by itself as grants arrive.
 * onActivityResult only logs which request came back.
 */
package com.allevia.clock.todo.permission;

import util.ActivityUtils;

import alarmclock.note.clock.droom.R;

import android.animation.ObjectAnimator;
import android.content.Intent;

import app.databinding.ActivityPermissionGuideBinding;
import app.click.MultiActionClickListener;

import com.allevia.clock.todo.base.activity.BaseActivity;

import events.PermissionGrantedEvent;

import messaging.EventDispatcher;

import permissioncheck.NotificationPermissionChecker;
import permissioncheck.NotificationPermissionUtil;
import permissioncheck.OverlayPermissionUtil;
import permissioncheck.BatteryPermissionUtil;

public class PermissionGuideActivity extends BaseActivity<ActivityPermissionGuideBinding> {
	public NotificationPermissionChecker notificationChecker;
	public OverlayPermissionUtil overlayUtil;
	public BatteryPermissionUtil batteryUtil;
	
	@Override
	public final int getLayoutId() {
		return R.layout.activity_permission_guide;
	}
	
	@Override
	public final void initView() {
		// onResume dereferences these three fields, so they must be set before the first resume.
		notificationChecker = new NotificationPermissionChecker();
		overlayUtil = new OverlayPermissionUtil();
		batteryUtil = new BatteryPermissionUtil();
		binding.actionButton.setOnClickListener(new MultiActionClickListener(this, 12));
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The event is logged for a matching request code whatever resultCode holds, so it records
		// a return from that request, not a grant.
		if (requestCode == NotificationPermissionUtil.REQUEST_CODE) {
			ActivityUtils.logEvent("NotificationPermission", "NewAlarmPermission");
		} else if (requestCode == OverlayPermissionUtil.REQUEST_CODE) {
			ActivityUtils.logEvent("FloatingWindow", "NewAlarmPermission");
		} else if (requestCode == BatteryPermissionUtil.REQUEST_CODE) {
			ActivityUtils.logEvent("BatteryOptimization", "NewAlarmPermission");
		}
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		// Order matters: notification first, then overlay, then battery. For example, with
		// notification granted and overlay denied, the floating-window icon and texts are shown
		// even if battery is also denied.
		if (!notificationChecker.isGranted()) {
			binding.iconImage.setImageResource(R.mipmap.ic_notification_permission);
			binding.titleText.setText(R.string.permission_notification_title);
			binding.tipText.setText(R.string.notification_permission_tip);
			// The guide slides from an offset equal to its own width back to 0 over 1000 ms.
			// getWidth() is 0 until the view has been laid out, so before that there is no visible
			// slide.
			ObjectAnimator slideIn = ObjectAnimator.ofFloat(binding.guideView, "translationX",
					binding.guideView.getWidth(), 0f);
			slideIn.setDuration(1000);
			slideIn.start();
		} else if (!overlayUtil.isGranted()) {
			binding.iconImage.setImageResource(R.mipmap.ic_float_permission);
			binding.titleText.setText(R.string.permission_float_title);
			binding.tipText.setText(R.string.float_permission_tip);
			ObjectAnimator slideIn = ObjectAnimator.ofFloat(binding.guideView, "translationX",
					binding.guideView.getWidth(), 0f);
			slideIn.setDuration(1000);
			slideIn.start();
		} else if (!batteryUtil.isGranted()) {
			binding.iconImage.setImageResource(R.mipmap.ic_battery_permission);
			binding.titleText.setText(R.string.permission_battery_title);
			binding.tipText.setText(R.string.battery_permission_tip);
			ObjectAnimator slideIn = ObjectAnimator.ofFloat(binding.guideView, "translationX",
					binding.guideView.getWidth(), 0f);
			slideIn.setDuration(1000);
			slideIn.start();
		} else {
			// Reached only when all three checks pass. The event is posted before finish so
			// listeners hear of it as the page closes.
			EventDispatcher.post(new PermissionGrantedEvent());
			finish();
		}
	}
}
