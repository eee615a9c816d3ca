/*
 * Routes clicks from unrelated screens through one View.OnClickListener. Each instance holds a
 * target object and an integer type, and onClick switches on type, casts target to the class that
 * branch expects and runs that branch's action. Nothing checks that type and target agree, so a
 * mismatched pair throws ClassCastException on the first click. Most app branches first pass the
 * clicked view to DialogClickHelper.trackClick. They then start an activity, post a CoverEvent
 * through EventDispatcher and finish, or copy a chosen repeat list into an activity result. Any
 * type outside 0 to 11 reaches the default branch, which expects a RemindRepeatBottomPop.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.clock.repeat.ClockRepeatHolder;

import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls;
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControlsLeanback;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.m_2;
import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.module.clock.ClockHomeFragment;
import com.allevia.clock.todo.module.clock.add.BackgroundCoverFragment;
import com.allevia.clock.todo.module.clock.add.BackgroundCoverMoreActivity;
import com.allevia.clock.todo.module.clock.add.ShakingDeviceCoverActivity;
import com.allevia.clock.todo.module.clock.add.SolveMathCoverActivity;
import com.allevia.clock.todo.module.clock.dismiss.choose.DismissByActivity;
import com.allevia.clock.todo.module.clock.repeat.ClockRepeatActivity;
import com.allevia.clock.todo.module.remind.RemindRepeatActivity;
import com.allevia.clock.todo.module.remind.view.RemindDateBottomPop;
import com.allevia.clock.todo.module.remind.view.RemindRepeatBottomPop;
import com.allevia.clock.todo.permission.PermissionClockActivity;

import messaging.EventDispatcher;
import callback.RemindClickListener;
import popup.ClockRepeatContract;
import events.CoverEvent;
import tracking.DialogClickHelper;
import util.AppInfo;
import videocontrols.ButtonsListener;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The object the selected branch acts on; its runtime class must match the cast in the case
     * chosen by type.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; 0 to 11 have their own case and every other value, negatives
     * included, falls to the default branch.
     */
    public final int type;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Declared as DefaultVideoControls but cast to VideoControlsLeanback. A
                // ButtonsListener that returns true from onFastForwardClicked consumes the click;
                // otherwise, or when none is set, the internal listener performs the fast-forward.
                DefaultVideoControls defaultVideoControls = (VideoControlsLeanback) this.target;
                if (defaultVideoControls.getButtonsListener() != null) {
                    ButtonsListener buttonsListener = defaultVideoControls.getButtonsListener();
                    if (buttonsListener.onFastForwardClicked()) {
                        return;
                    }
                }
                defaultVideoControls.getInternalListener().onFastForwardClicked();
                return;
            case 1:
                StyledPlayerControlView.a((StyledPlayerControlView) this.target);
                return;
            case 2:
                StyledPlayerControlView.TrackSelectionAdapter trackAdapter = (StyledPlayerControlView.TrackSelectionAdapter) this.target;
                // With no track selector nothing changes and the settings window is left open.
                DefaultTrackSelector defaultTrackSelector = trackAdapter.controlView.trackSelector;
                if (defaultTrackSelector != null) {
                    DefaultTrackSelector.Parameters parameters = defaultTrackSelector.getParameters();
                    // The builder starts from the current parameters, so every setting except the
                    // listed renderers is kept.
                    DefaultTrackSelector.ParametersBuilder builder = new DefaultTrackSelector.ParametersBuilder(parameters);
                    // For each renderer index the override is cleared and the renderer
                    // disabled, which turns that track type off.
                    for (int i = 0; i < trackAdapter.rendererIndices.size(); i++) {
                        int intValue = trackAdapter.rendererIndices.get(i).intValue();
                        builder.clearSelectionOverrides(intValue);
                        builder.setRendererDisabled(intValue, true);
                    }
                    // Applied once after the loop, so the selector gets all renderer changes in a
                    // single update before the window closes.
                    defaultTrackSelector.setParameters(builder);
                    trackAdapter.controlView.settingsWindow.dismiss();
                }
                return;
            case 3:
                m_2.a((m_2) this.target, view);
                return;
            case 4:
                Fragment clockHomeFragment = (ClockHomeFragment) this.target;
                DialogClickHelper.trackClick(view);
                Context activity = clockHomeFragment.getActivity();
                Intent permissionIntent = new Intent(activity, PermissionClockActivity.class);
                // Extras FROM = 2 and FROM_TYPE = "Banner" are attached for
                // PermissionClockActivity to read.
                permissionIntent.putExtra("FROM", 2);
                permissionIntent.putExtra("FROM_TYPE", "Banner");
                activity.startActivity(permissionIntent);
                return;
            case 5:
                BackgroundCoverFragment backgroundCoverFragment = (BackgroundCoverFragment) this.target;
                DialogClickHelper.trackClick(view);
                // Skipped when the fragment has no activity, because the package name below is
                // read from it.
                if (backgroundCoverFragment.getActivity() != null) {
                    // A true permission state opens this app's system details screen; false goes
                    // straight to the image picker.
                    if ((Boolean) AlarmClockApplication.getInstance().getPermissionState().getValue()) {
                        Intent settingsIntent = new Intent();
                        settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // Builds a "package:<name>" URI so the details screen opens for this app
                        // rather than a settings list.
                        settingsIntent.setData(Uri.parse(android.support.v4.media.StringBuilders.of("package:")
                                .append(AppInfo.getPackageName(backgroundCoverFragment.getActivity())).toString()));
                        // Request code 10005 lets the fragment tell this return from settings
                        // apart in onActivityResult.
                        backgroundCoverFragment.startActivityForResult(settingsIntent, 10005);
                    } else {
                        backgroundCoverFragment.pickImage();
                    }
                }
                return;
            case 6:
                BackgroundCoverMoreActivity backgroundCoverMoreActivity = (BackgroundCoverMoreActivity) this.target;
                DialogClickHelper.trackClick(view);
                backgroundCoverMoreActivity.refreshCovers();
                return;
            case 7:
                ShakingDeviceCoverActivity shakingDeviceCoverActivity = (ShakingDeviceCoverActivity) this.target;
                DialogClickHelper.trackClick(view);
                // The chosen cover id is posted as a CoverEvent before finish, so subscribers
                // learn the choice as this screen closes.
                EventDispatcher.post(new CoverEvent(shakingDeviceCoverActivity.coverId));
                shakingDeviceCoverActivity.finish();
                return;
            case 8:
                SolveMathCoverActivity solveMathCoverActivity = (SolveMathCoverActivity) this.target;
                DialogClickHelper.trackClick(view);
                // Same sequence as the shaking cover: post the cover id, then close the screen.
                EventDispatcher.post(new CoverEvent(solveMathCoverActivity.coverId));
                solveMathCoverActivity.finish();
                return;
            case 9:
                DismissByActivity dismissByActivity = (DismissByActivity) this.target;
                DialogClickHelper.trackClick(view);
                dismissByActivity.selectDismissType(1, true);
                return;
            case 10:
                ClockRepeatContract clockRepeatContract = (ClockRepeatContract) this.target;
                DialogClickHelper.trackClick(view);
                // With no listener no result is set and only the popup closes below.
                ClockRepeatContract.OnRepeatSelectedListener listener = clockRepeatContract.listener;
                if (listener != null) {
                    ArrayList selectedDays = clockRepeatContract.selectedDays;
                    // The listener is taken to be a ClockRepeatHolder; any other implementation
                    // throws ClassCastException here.
                    ClockRepeatHolder holder = (ClockRepeatHolder) listener;
                    // Clear then addAll replaces the contents in place, so the activity's own list
                    // object is what goes into the result intent; an empty selection yields an
                    // empty REPEAT_LIST.
                    holder.activity.repeatList.clear();
                    holder.activity.repeatList.addAll(selectedDays);
                    ClockRepeatActivity clockRepeatActivity = holder.activity;
                    Intent clockRepeatIntent = new Intent();
                    clockRepeatIntent.putIntegerArrayListExtra("REPEAT_LIST", clockRepeatActivity.repeatList);
                    // RESULT_OK lets the caller read REPEAT_LIST.
                    clockRepeatActivity.setResult(Activity.RESULT_OK, clockRepeatIntent);
                    clockRepeatActivity.finish();
                }
                // Runs whether or not a listener was set, after the activity result has been
                // recorded.
                clockRepeatContract.dismiss();
                return;
            case 11:
                RemindDateBottomPop remindDateBottomPop = (RemindDateBottomPop) this.target;
                DialogClickHelper.trackClick(view);
                // Moves the calendar back one page; MultiActionClickListener case 10 does the
                // opposite with scrollToNext.
                remindDateBottomPop.calendarView.scrollToPre(true);
                return;
            default:
                // Same flow as case 10 for reminders: the listener is cast to RemindClickListener
                // and its owner to RemindRepeatActivity, so other implementations throw
                // ClassCastException.
                RemindRepeatBottomPop remindRepeatBottomPop = (RemindRepeatBottomPop) this.target;
                DialogClickHelper.trackClick(view);
                RemindRepeatBottomPop.RepeatListener repeatListener = remindRepeatBottomPop.repeatListener;
                if (repeatListener != null) {
                    ArrayList list = remindRepeatBottomPop.selectedList;
                    RemindRepeatActivity remindRepeatActivity = (RemindRepeatActivity) ((RemindClickListener) repeatListener).owner;
                    remindRepeatActivity.repeatList.clear();
                    remindRepeatActivity.repeatList.addAll(list);
                    Intent remindRepeatIntent = new Intent();
                    // The activity's list, just refilled from selectedList, is returned under
                    // REPEAT_LIST with RESULT_OK.
                    remindRepeatIntent.putIntegerArrayListExtra("REPEAT_LIST", remindRepeatActivity.repeatList);
                    remindRepeatActivity.setResult(Activity.RESULT_OK, remindRepeatIntent);
                    remindRepeatActivity.finish();
                }
                // Closes the popup in both cases, after any result has been set.
                remindRepeatBottomPop.dismiss();
                return;
        }
    }
}
