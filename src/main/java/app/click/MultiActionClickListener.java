/*
 * Dispatches clicks from several screens through one listener class, in the same type-and-target
 * pattern as ActionClickListener but with its own table. Each instance stores a target and an
 * integer type; onClick casts target to the class the matching case needs, so a mismatched pair
 * throws ClassCastException on click. Cases 0 to 5 act on video and ExoPlayer control views, 6 to
 * 11 on app screens, and any other type reaches the default branch, which steps through permission
 * requests. App branches start by passing the view to DialogClickHelper.trackClick. They then
 * reload, post a CoverEvent and finish, toggle snooze controls, open a search screen, scroll a
 * calendar or refresh weather.
 */
package app.click;

import app.databinding.SnoozeMainBinding;
import app.databinding.FragmentWeatherBinding;

import util.AppLog;
import analytics.WeatherStats;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.applovin.sdk.R;
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls;
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControlsLeanback;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.m_2;
import com.allevia.clock.todo.module.SearchCityActivity;
import com.allevia.clock.todo.module.clock.add.BackgroundCoverNetworkFragment;
import com.allevia.clock.todo.module.clock.add.SlideOnCoverActivity;
import com.allevia.clock.todo.module.clock.snooze.SnoozeMainActivity;
import com.allevia.clock.todo.module.clock.sound.SoundHomeActivity;
import com.allevia.clock.todo.module.clock.sound.search.history.SearchHistoryActivity;
import com.allevia.clock.todo.module.remind.view.RemindDateBottomPop;
import com.allevia.clock.todo.module.weather.WeatherFragment;
import com.allevia.clock.todo.permission.PermissionGuideActivity;

import messaging.EventDispatcher;
import events.CoverEvent;
import events.PermissionGrantedEvent;
import permissioncheck.BatteryPermissionUtil;
import permissioncheck.NotificationPermissionUtil;
import permissioncheck.OverlayPermissionUtil;
import tracking.DialogClickHelper;
import videocontrols.ButtonsListener;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        DefaultVideoControls defaultVideoControls;
        switch (this.type) {
            case 0:
                defaultVideoControls = (DefaultVideoControls) this.target;
                // Only reads internalListener, so this click changes no playback state.
                defaultVideoControls.internalListener.getClass();
                return;
            case 1:
                // Rewind counterpart of the fast-forward branch: a ButtonsListener returning true
                // from onRewindClicked consumes the click, otherwise the internal listener
                // rewinds.
                defaultVideoControls = (VideoControlsLeanback) this.target;
                if (defaultVideoControls.getButtonsListener() != null) {
                    ButtonsListener buttonsListener = defaultVideoControls.getButtonsListener();
                    if (buttonsListener.onRewindClicked()) {
                        return;
                    }
                }
                defaultVideoControls.getInternalListener().onRewindClicked();
                return;
            case 2:
                StyledPlayerControlView.a((StyledPlayerControlView) this.target);
                return;
            case 3:
                // Clears overrides for every renderer index and labels the setting auto.
                StyledPlayerControlView.AudioTrackSelectionAdapter trackAdapter = (StyledPlayerControlView.AudioTrackSelectionAdapter) this.target;
                StyledPlayerControlView styledPlayerControlView = trackAdapter.controlView;
                DefaultTrackSelector defaultTrackSelector = styledPlayerControlView.trackSelector;
                // Without a track selector the overrides stay, but the subtitle is still set to
                // auto and the window still closes.
                if (defaultTrackSelector != null) {
                    DefaultTrackSelector.Parameters parameters = defaultTrackSelector.getParameters();
                    DefaultTrackSelector.ParametersBuilder builder = new DefaultTrackSelector.ParametersBuilder(parameters);
                    for (int i = 0; i < trackAdapter.rendererIndices.size(); i++) {
                        // Only overrides are cleared; unlike the text-track branch in
                        // ActionClickListener, no renderer is disabled.
                        builder.clearSelectionOverrides(trackAdapter.rendererIndices.get(i).intValue());
                    }
                    defaultTrackSelector.setParameters(builder);
                }
                StyledPlayerControlView.SettingsAdapter settingsAdapter = styledPlayerControlView.settingsAdapter;
                String string = styledPlayerControlView.getResources().getString(R.string.exo_track_selection_auto);
                // Writes the auto label into slot 1 of the settings subtexts, the same index case
                // 4 uses for the audio track row.
                settingsAdapter.subTexts[1] = string;
                trackAdapter.controlView.settingsWindow.dismiss();
                return;
            case 4:
                StyledPlayerControlView.SettingViewHolder viewHolder = (StyledPlayerControlView.SettingViewHolder) this.target;
                StyledPlayerControlView styledPlayerControlView2 = viewHolder.controlView;
                // RecyclerView returns NO_POSITION, -1, when the holder has no current position;
                // that value falls into the last branch and only dismisses the window.
                int adapterPosition = viewHolder.getAdapterPosition();
                // Position 0 opens the playback speeds, position 1 the audio tracks, and any other
                // row only closes the popup.
                if (adapterPosition == 0) {
                    styledPlayerControlView2.displaySettingsWindow(styledPlayerControlView2.playbackSpeedAdapter);
                    return;
                } else if (adapterPosition == 1) {
                    styledPlayerControlView2.displaySettingsWindow(styledPlayerControlView2.audioTrackSelectionAdapter);
                    return;
                } else {
                    styledPlayerControlView2.settingsWindow.dismiss();
                    return;
                }
            case 5:
                m_2.a((m_2) this.target, view);
                return;
            case 6:
                BackgroundCoverNetworkFragment backgroundCoverNetworkFragment = (BackgroundCoverNetworkFragment) this.target;
                DialogClickHelper.trackClick(view);
                // Reloads the network cover list after the click is tracked.
                backgroundCoverNetworkFragment.reload();
                return;
            case 7:
                SlideOnCoverActivity slideOnCoverActivity = (SlideOnCoverActivity) this.target;
                DialogClickHelper.trackClick(view);
                // Posts the chosen cover id before finishing, as the other cover screens do.
                EventDispatcher.post(new CoverEvent(slideOnCoverActivity.coverId));
                slideOnCoverActivity.finish();
                return;
            case 8:
                SnoozeMainActivity snoozeMainActivity = (SnoozeMainActivity) this.target;
                DialogClickHelper.trackClick(view);
                View snoozeSwitch = ((SnoozeMainBinding) snoozeMainActivity.binding).snoozeSwitch;
                // Flips the switch; snoozeEnabled then mirrors it, so an unselected switch becomes
                // selected and snoozeEnabled true.
                snoozeSwitch.setSelected(!snoozeSwitch.isSelected());
                snoozeMainActivity.snoozeEnabled = ((SnoozeMainBinding) snoozeMainActivity.binding).snoozeSwitch.isSelected();
                ((SnoozeMainBinding) snoozeMainActivity.binding).powerButtonIcon.setSelected(false);
                ((SnoozeMainBinding) snoozeMainActivity.binding).powerButtonLabel.setSelected(false);
                // The power icon and label were just cleared so the programmatic performClick
                // starts from an unselected state. When enabled, that click runs the power item's
                // own handler and the snooze-by options show. When disabled, the volume option is
                // cleared and the options are hidden. In both cases the duration seek bar is then
                // reset to 0.
                if (snoozeMainActivity.snoozeEnabled) {
                    ((SnoozeMainBinding) snoozeMainActivity.binding).powerButtonItem.performClick();
                    ((SnoozeMainBinding) snoozeMainActivity.binding).snoozeByLayout.setVisibility(View.VISIBLE);
                } else {
                    ((SnoozeMainBinding) snoozeMainActivity.binding).volumeButtonIcon.setSelected(false);
                    ((SnoozeMainBinding) snoozeMainActivity.binding).volumeButtonLabel.setSelected(false);
                    ((SnoozeMainBinding) snoozeMainActivity.binding).snoozeByLayout.setVisibility(View.GONE);
                }
                ((SnoozeMainBinding) snoozeMainActivity.binding).durationSeekBar.setProgress(0);
                return;
            case 9:
                SoundHomeActivity soundHomeActivity = (SoundHomeActivity) this.target;
                DialogClickHelper.trackClick(view);
                // The screen's source is forwarded as the "from" extra; request code 1 identifies
                // the result SoundHomeActivity receives back.
                String source = soundHomeActivity.source;
                Intent intent = new Intent(soundHomeActivity, SearchHistoryActivity.class);
                intent.putExtra("from", source);
                soundHomeActivity.startActivityForResult(intent, 1);
                return;
            case 10:
                RemindDateBottomPop remindDateBottomPop = (RemindDateBottomPop) this.target;
                DialogClickHelper.trackClick(view);
                // Moves the calendar forward one page, the counterpart of ActionClickListener case
                // 11.
                remindDateBottomPop.calendarView.scrollToNext(true);
                return;
            case 11:
                WeatherFragment weatherFragment = (WeatherFragment) this.target;
                DialogClickHelper.trackClick(view);
                // Compares the displayed city name with the add-city string. Equal text starts
                // SearchCityActivity with from = 0 and logs "addcity"; any other text refreshes
                // through the presenter.
                if (((FragmentWeatherBinding) weatherFragment.binding).cityBar.cityName.getText().toString()
                        .equals(weatherFragment.getResources().getString(alarmclock.note.clock.droom.R.string.weather_add_city))) {
                    Context activity = weatherFragment.getActivity();
                    Intent searchIntent = new Intent(activity, SearchCityActivity.class);
                    searchIntent.putExtra("from", 0);
                    activity.startActivity(searchIntent);
                    AppLog.logEvent("addcity");
                } else {
                    weatherFragment.presenter.refresh();
                    // State is read after refresh() returns; only values 1 and 2 are passed to
                    // WeatherStats and others are ignored.
                    int state = weatherFragment.state;
                    if (state == 1 || state == 2) {
                        WeatherStats.reportState(state);
                    }
                }
                return;
            default:
                // Requests at most one permission per click, in the fixed order notification,
                // overlay, battery. Example: notification granted and overlay missing issues only
                // the overlay request and the guide stays open.
                PermissionGuideActivity permissionGuideActivity = (PermissionGuideActivity) this.target;
                DialogClickHelper.trackClick(view);
                boolean notificationGranted = NotificationPermissionUtil.isGranted();
                boolean needsRequest = true;
                if (!notificationGranted) {
                    NotificationPermissionUtil.request(permissionGuideActivity);
                } else {
                    if (!OverlayPermissionUtil.isGranted()) {
                        OverlayPermissionUtil.request(permissionGuideActivity);
                    } else {
                        if (!BatteryPermissionUtil.isGranted()) {
                            BatteryPermissionUtil.request(permissionGuideActivity);
                        } else {
                            needsRequest = false;
                        }
                    }
                }
                // needsRequest is cleared only when all three checks pass, which is the one path
                // that posts PermissionGrantedEvent and finishes the guide.
                if (!needsRequest) {
                    EventDispatcher.post(new PermissionGrantedEvent());
                    permissionGuideActivity.finish();
                    return;
                }
                return;
        }
    }
}
