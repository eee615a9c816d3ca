/*
 * Like the other kind-switched dispatchers in this package, holds two captured objects and a kind
 * that picks what each implemented callback does with them. The pair is cast separately in each
 * branch, so a caller must match each kind with the object types that branch expects, such as an
 * upload runner and a map for the default execute branch. Branches build tracker log messages, run
 * SQL, pick a cover photo and open the matching activity, and run event-store batch work. Others
 * finish an intent service task, record remote config fetch status, retry message delivery, and
 * relay player and analytics events to listeners.
 */
package app.store;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.allevia.clock.todo.module.clock.add.BackgroundCoverNetworkFragment;
import com.allevia.clock.todo.module.clock.add.ShakingDeviceCoverActivity;
import com.allevia.clock.todo.module.clock.add.SlideOnCoverActivity;
import com.allevia.clock.todo.module.clock.add.SolveMathCoverActivity;
import com.allevia.clock.todo.module.clock.bean.CoverBean;
import com.allevia.clock.todo.module.clock.bean.Photo;
import com.allevia.clock.todo.module.clock.bean.UnsplashCategoryApi;
import com.allevia.clock.todo.view.DownloadDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import analytics.AnalyticsListener;
import androidx.arch.core.util.Function;
import common.CollectionUtil;
import android.support.v4.media.StringBuilders;
import crashjson.SharedCallbacks;
import messaging.InlineExecutor;
import messaging.ServiceStarter;
import player.PlaybackInfo;
import player.PlayerCore;
import runtime.DeliveryContext;
import scheduling.UploadRunner;
import selection.TrackSelectionArray;
import source.MediaLoadData;
import sqlite.SqlConnection;
import sync.SyncGuard;
import tracker.ClickEvent;
import tracker.DeviceParamsProvider;
import tracker.TrackerLog;

public final class DispatchTask implements Function, TrackerLog.MessageSupplier, SyncGuard.CriticalSection, ListenerSet.Event, OnCompleteListener, Continuation, DownloadDialog.PhotosListener {
    // Selects which of the implemented callbacks this instance performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public DispatchTask(DeviceParamsProvider provider) {
        // Captures the literal clear key and the provider for the message that describe builds for
        // non-click kinds.
        this(3, "clearMigrationInfo", provider);
    }

    @Override
    public final String describe() {
        // Kind 2 describes a click by the view's size and the touch position; every other kind
        // expects a clear key in first and a provider in second.
        if (this.kind == 2) {
            View view = (View) this.first;
            ClickEvent clickEvent = (ClickEvent) this.second;
            StringBuilder builder = StringBuilders.of("tracker:on click: width = ");
            builder.append(view.getWidth());

            builder.append(" height = ");
            builder.append(view.getHeight());
            builder.append(" touchX = ");
            builder.append(clickEvent.touchX);
            builder.append(" touchY = ");
            builder.append(clickEvent.touchY);

            return builder.toString();
        }

        DeviceParamsProvider provider = (DeviceParamsProvider) this.second;
        String clearKey = (String) this.first;

        provider.getClass();
        // The message puts the static device ID next to the value the cache handler loads, so both
        // can be compared in one log line.
        return "DeviceParamsProvider#clearDidAndIid clearKey=" + clearKey + " sDeviceId=" + DeviceParamsProvider.sDeviceId
                + " mCacheHandler.loadDeviceId()=" + provider.cacheHandler.loadDeviceId("", "");
    }

    @Override
    public final Object apply(Object obj) {
        if (this.kind != 0) {
            NullDatabase.NullStatement statement = (NullDatabase.NullStatement) this.first;
            SqlConnection sqlConnection = (SqlConnection) obj;
            statement.getClass();
            sqlConnection.configure(null);
            statement.getClass();
            throw null;
        }
        ((SqlConnection) obj).execSQL((String) this.first, (Object[]) this.second);
        return null;
    }

    @Override
    public final void onPhotosFetched(ArrayList photos) {
        BackgroundCoverNetworkFragment.CoverCallback coverCallback = (BackgroundCoverNetworkFragment.CoverCallback) this.first;
        UnsplashCategoryApi unsplashCategoryApi = (UnsplashCategoryApi) this.second;
        coverCallback.getClass();
        // An empty photo list does nothing; otherwise only the first photo is used, as both the
        // full image and the preview.
        if (!CollectionUtil.isEmpty(photos)) {
            CoverBean coverBean = new CoverBean();
            coverBean.setImage(((Photo) photos.get(0)).getImage());
            coverBean.markRemote();
            coverBean.setPreview(((Photo) photos.get(0)).getImage());
            coverBean.setTitle(unsplashCategoryApi.getTitle());
            coverBean.setSource("Internet-random");

            BackgroundCoverNetworkFragment backgroundCoverNetworkFragment = coverCallback.fragment;
            int dismissType = backgroundCoverNetworkFragment.dismissType;
            // dismissType picks the screen: 0 opens SlideOnCoverActivity, 1
            // ShakingDeviceCoverActivity and 2 SolveMathCoverActivity, while any other value opens
            // nothing.
            if (dismissType != 0) {
                if (dismissType != 1) {
                    if (dismissType == 2) {
                        backgroundCoverNetworkFragment.startActivity(SolveMathCoverActivity.newIntent(backgroundCoverNetworkFragment.getActivity(), coverBean));
                    }
                } else {
                    backgroundCoverNetworkFragment.startActivity(ShakingDeviceCoverActivity.newIntent(backgroundCoverNetworkFragment.getActivity(), coverBean));
                }
            } else {
                backgroundCoverNetworkFragment.startActivity(SlideOnCoverActivity.newIntent(backgroundCoverNetworkFragment.getActivity(), coverBean));
            }
        }
    }

    @Override
    public final Object execute() {
        // Kind 4 loads a batch for a delivery context, kind 5 records a batch of events, and any
        // other kind records dropped counts from a map.
        if (this.kind != 4) {
            if (this.kind != 5) {
                UploadRunner runner = (UploadRunner) this.first;
                Map map = (Map) this.second;
                runner.getClass();
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // Each entry's Integer value is the count passed to recordDropped, and its
                    // String key is passed along with the INVALID_PAYLOD reason.
                    runner.metrics.recordDropped(((Integer) entry.getValue()).intValue(),
                            LogEventDropped.Reason.INVALID_PAYLOD,
                            (String) entry.getKey());
                }
                return null;
            }
            UploadRunner runner = (UploadRunner) this.first;
            Iterable iterable = (Iterable) this.second;
            runner.eventStore.recordBatch(iterable);
            return null;
        }
        UploadRunner runner = (UploadRunner) this.first;
        DeliveryContext context = (DeliveryContext) this.second;
        return runner.eventStore.loadBatch(context);
    }

    @Override
    public final void onComplete(Task task) {
        EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.first;
        Intent intent = (Intent) this.second;
        // Runs whatever the task's outcome; the Task itself is never inspected.
        enhancedIntentService.finishTask(intent);
    }

    @Override
    public final Object then(Task task) {
        // Kind 10 handles message delivery; any other kind records the outcome of a config fetch.
        if (this.kind != 10) {
            ConfigFetchHandler handler = (ConfigFetchHandler) this.first;
            Date date = (Date) this.second;
            handler.getClass();
            // Success stores status -1 with the fetch date in milliseconds, a throttled failure
            // stores 2, any other failure stores 1, and a failed task without an exception writes
            // nothing.
            if (task.isSuccessful()) {
                ConfigMetadataClient metadata = handler.frcMetadata;
                synchronized (metadata.frcInfoLock) {
                    metadata.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                }
            } else {
                Exception exception = task.getException();
                if (exception != null) {
                    if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                        ConfigMetadataClient metadata = handler.frcMetadata;
                        synchronized (metadata.frcInfoLock) {
                            metadata.frcMetadata.edit().putInt("last_fetch_status", 2).apply();
                        }
                    } else {
                        ConfigMetadataClient metadata = handler.frcMetadata;
                        synchronized (metadata.frcInfoLock) {
                            metadata.frcMetadata.edit().putInt("last_fetch_status", 1).apply();
                        }
                    }
                }
            }
            // The task is returned unchanged, so whatever follows in the chain still sees the
            // fetch result.
            return task;
        }
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        // On Android O and later a 402 result is retried through the bound service.
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                ? ServiceStarter.bindAndSend(context, intent).continueWith(new InlineExecutor(2), new SharedCallbacks(4)) : task;
    }

    /**
     * Kind 7 reports changed tracks from the playback info. Other kinds report a media load to
     * analytics.
     */
    @Override
    public final void invoke(Object obj) {
        if (this.kind != 7) {
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
            MediaLoadData loadData = (MediaLoadData) this.second;
            ((AnalyticsListener) obj).onMediaLoad(eventTime, loadData);
            return;
        }
        PlaybackInfo playbackInfo = (PlaybackInfo) this.first;
        TrackSelectionArray selections = (TrackSelectionArray) this.second;
        ((PlayerCore.Listener) obj).onTracksChanged(playbackInfo.trackGroups, selections);
    }
}
