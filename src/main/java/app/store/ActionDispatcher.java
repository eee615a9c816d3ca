/*
 * Packs many small callbacks into one class, where the kind given to the constructor picks the
 * branch each interface method takes, so one kind value can mean different actions in different
 * methods. The apply branches serve a SQLite-backed event store: they read connection properties,
 * run statements, and turn cursors into lists, counts or flags. Case 8 queries transport contexts
 * and hands the cursor to a new kind-10 instance for decoding. The other methods notify player
 * listeners, release media sources or fire DRM dispatcher events, score codecs, gate tracker
 * features, and build library components for a dependency container.
 */
package app.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.arch.core.util.Function;
import components.Container;
import components.Factory;
import eventstore.EventStore;
import platforminfo.AgentPublisher;
import platforminfo.LibraryInfo;
import platforminfo.VersionRegistry;
import player.PlayerCore;
import playlist.Playlist;
import priority.PriorityMapping;
import runtime.DeliveryContext;
import runtime.SimpleDeliveryContext;
import source.MediaSourceList;
import sqlite.SqlConnection;
import sqlite.SqlStatement;
import tracker.FeatureGate;
import tracker.TrackerConfig;

public final class ActionDispatcher implements Function, FeatureGate.Check, EventStore.Step, ListenerSet.Event, Consumer, Playlist.Callback, MediaCodecUtil.ScoreProvider, Factory {
    // Selects which of the implemented callbacks this instance performs.
    public final int kind;
    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 14 reports a processed seek; every other kind reports a playback error built around
        // a timeout exception with the codes shown.
        if (this.kind != 14) {
            PlayerCore.Listener listener = (PlayerCore.Listener) obj;
            ExoTimeoutException e = new ExoTimeoutException(1);
            listener.onPlayerError(new ExoPlaybackException(2, e, 1003));
            return;
        }
        ((PlayerCore.Listener) obj).onSeekProcessed();
    }

    @Override
    public void accept(Object obj) {
        // Kind 23 calls b and kind 24 calls c on a DRM event dispatcher; any other kind treats the
        // argument as a media source holder and releases its source.
        if (this.kind != 23) {
            if (this.kind != 24) {
                ((MediaSourceList.MediaSourceHolder) obj).mediaSource.release();
                return;
            }
            ((DrmSessionEventListener.EventDispatcher) obj).c();
            return;
        }
        ((DrmSessionEventListener.EventDispatcher) obj).b();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SqlConnection sqlConnection = (SqlConnection) obj;
                return sqlConnection.isWriteAheadLoggingEnabled();
            case 2:
                SqlConnection sqlConnection2 = (SqlConnection) obj;
                return sqlConnection2.getPath();
            case 3:
                return ((SqlStatement) obj).executeUpdateDelete();
            case 8:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The join keeps only contexts that have at least one stored event, and distinct
                // removes the repeats that multiple events would cause.
                return (List) EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ActionDispatcher(10));
            case 9:
                Throwable cause = (Throwable) obj;
                // This branch always throws, wrapping the cause so that a failure to open the
                // database surfaces as a SynchronizationException.
                throw new SynchronizationException("Timed out while trying to open db.", cause);
            case 10:
                Cursor cursor = (Cursor) obj;
                ArrayList contexts = new ArrayList();
                while (cursor.moveToNext()) {
                    SimpleDeliveryContext.Builder builder = DeliveryContext.builder();
                    // Columns 1 to 3 follow the select list of case 8 (backend name, priority,
                    // extras); column 0, the _id, is not read.
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are stored as Base64 text and decoded back to bytes, and a null
                    // column stays null.
                    builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                    contexts.add(builder.build());
                }
                return contexts;
            case 11:
                Cursor cursor2 = (Cursor) obj;
                // Reads the first column of the next row as a Long, or returns null when no row
                // remains.
                return cursor2.moveToNext() ? Long.valueOf(cursor2.getLong(0)) : null;
            case 12:
                Cursor cursor3 = (Cursor) obj;
                // True when the cursor holds at least one row; the cursor is not moved.
                return cursor3.getCount() > 0;
            default:
                // Every kind without its own case advances the cursor and reports whether a row
                // was there.
                return ((Cursor) obj).moveToNext();
        }
    }

    @Override
    public boolean isEligible(TrackerConfig config) {
        // Kind 5 uses the config's enabled flag; any other kind is eligible exactly when options
        // are present.
        if (this.kind != 5) {
            boolean eligible = false;
            if (config.getOptions() != null) {
                config.getOptions().getClass();
                eligible = true;
            }
            return eligible;
        }
        return config.isEnabled();
    }

    @Override
    public int getScore(Object obj) {
        String codecName = ((MediaCodecInfo) obj).name;
        // Codecs whose name starts with OMX.google score 1 and all others score 0.
        return codecName.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public Object createComponent(Container container) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.buildComponent(container);
            case 1:
                return FirebaseInstallationsRegistrar.buildComponent(container);
            case 2:
                return FirebaseMessagingRegistrar.buildComponent(container);
            case 3:
                // Gathers every LibraryInfo registered in the container for the publisher.
                Set set = container.getAll(LibraryInfo.class);
                // Lazily creates the shared registry with double-checked locking.
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        // The instance is read again inside the lock, so a registry created by
                        // another thread while this one waited is reused.
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry();
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new AgentPublisher(set, registry);
            default:
                // Any kind other than 0 to 3 builds the remote config component.
                return RemoteConfigRegistrar.buildComponent(container);
        }
    }
}
