/*
 * Another kind-switched dispatcher: one class implements many small interfaces, and the kind
 * passed to the constructor picks each branch, sometimes doubling as data, as when invoke passes
 * it on as the repeat mode. apply serves the SQLite event store by reading connection facts,
 * running inserts, reading a first-column long, and joining blob rows into one payload. Other
 * members decode crash-report JSON, extract package facts, gate tracker features, score audio
 * codecs, build heartbeat and transport components, and fire DRM dispatcher events. onFailure,
 * release and the two-argument invoke do nothing beyond a cast.
 */
package app.store;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.ironsource.mediationsdk.AppHelpers;

import java.io.IOException;
import java.util.ArrayList;

import analytics.AnalyticsListener;
import appcore.AppInstance;
import androidx.arch.core.util.Function;
import callback.FailureHandler;
import components.Container;
import components.Factory;
import crashjson.ReportJson;
import crashreport.FileEntry;
import eventstore.EventStore;
import heartbeat.HeartbeatConsumer;
import platforminfo.UserAgentSource;
import platforminfo.VersionComponent;
import player.PlayerCore;
import sqlite.SqlConnection;
import sqlite.SqlStatement;
import tracker.FeatureGate;
import tracker.TrackerConfig;
import transport.ValueTransform;

public final class TaskDispatcher implements Function, FeatureGate.Check, ValueTransform, EventStore.Step, ListenerSet.IterationFinishedEvent, Consumer,
        DrmSessionManager.DrmSessionReference, MediaCodecUtil.ScoreProvider, FailureHandler, VersionComponent.Extractor, ReportJson.Decoder, Factory, ListenerSet.Event {
    // Selects which of the implemented callbacks this instance performs.
    public final int kind;
    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerCore.Listener) obj).onRepeatModeChanged(this.kind);
    }

    @Override
    public boolean isSizeSpan(Object obj) {
        // Matches both absolute and relative size spans; kind is ignored here.
        return (obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan);
    }

    @Override
    public Object readFromJson(JsonReader jsonReader) throws IOException {
        // Kind 28 reads a file entry object; every other kind defers to ReportJson.parseObject.
        if (this.kind == 28) {
            jsonReader.beginObject();
            String filename = null;
            byte[] contents = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name.equals("filename")) {
                    filename = jsonReader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                } else if (name.equals("contents")) {
                    // Malformed Base64 throws IllegalArgumentException.
                    contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                } else {
                    // Unknown keys are skipped, so extra properties don't fail the parse.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Every absent property name is collected, so a single exception reports all of them.
            String missing = filename == null ? " filename" : "";
            if (contents == null) {
                missing = AppHelpers.concat(missing, " contents");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(AppHelpers.concat("Missing required properties:", missing));
            }
            return new FileEntry(filename, contents);
        }
        return ReportJson.parseObject(jsonReader);
    }

    @Override
    public String extract(Context context) {
        // Kind 26 returns the target SDK version text; other kinds return the installer package
        // name through safeValue, or an empty string when the platform reports no installer.
        if (this.kind != 26) {
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
        }
        return FirebaseCommonRegistrar.targetSdkVersion(context);
    }

    @Override
    public boolean isEligible(TrackerConfig config) {
        boolean eligible = false;
        // Kind 4 is never eligible, kind 3 needs options whose extra has non-empty value text, and
        // any other kind only needs options to be present.
        if (this.kind != 3) {
            if (this.kind != 4) {
                if (config.getOptions() != null) {
                    config.getOptions().getClass();
                    eligible = true;
                }
                return eligible;
            }
            if (config.getOptions() != null) {
                config.getOptions().getClass();
            }
            return false;
        } else {
            boolean hasOptions = config.getOptions() != null;
            if (hasOptions) {
                config.getOptions().getClass();
            }
            if (!hasOptions || config.getOptions() == null) {
                return false;
            }
            if (config.getOptions().extra != null && !TextUtils.isEmpty(config.getOptions().extra.value)) {
                eligible = true;
            }
            return eligible;
        }
    }

    @Override
    public int getScore(Object obj) {
        String codecName = ((MediaCodecInfo) obj).name;
        // Codecs named OMX.google or c2.android score 1; before API 26 the raw MTK audio decoder
        // scores -1, below all others; everything else scores 0.
        if (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) {
            return 1;
        }
        return (Util.SDK_INT < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override
    public Object createComponent(Container container) {
        // Kind 0 builds the transport component; any other kind builds a heartbeat controller from
        // the container's context, the app key, all heartbeat consumers and a user agent provider.
        if (this.kind != 0) {
            Context context = (Context) container.get(Context.class);
            AppInstance app = (AppInstance) container.get(AppInstance.class);
            return new DefaultHeartBeatController(context, app.getKey(), container.getAll(HeartbeatConsumer.class), container.getProvider(UserAgentSource.class));
        }
        return TransportRegistrar.buildComponent(container);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SqlConnection sqlConnection = (SqlConnection) obj;
                return sqlConnection.isDatabaseIntegrityOk();
            case 1:
                SqlConnection sqlConnection2 = (SqlConnection) obj;
                return sqlConnection2.getAttachedDbs();
            case 2:
                return ((SqlStatement) obj).executeInsert();
            case 7:
                Cursor cursor = (Cursor) obj;
                // Unlike kind 11 of ActionDispatcher, an empty cursor yields 0 here instead of
                // null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            case 8:
                Throwable cause = (Throwable) obj;
                // This branch always throws, wrapping the cause as a SynchronizationException.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            default:
                // Any other kind joins the first-column blobs in row order; for example, rows of 3
                // and 5 bytes give one 8-byte array.
                Cursor cursor2 = (Cursor) obj;
                ArrayList blobs = new ArrayList();
                int total = 0;
                while (cursor2.moveToNext()) {
                    byte[] blob = cursor2.getBlob(0);
                    blobs.add(blob);
                    total += blob.length;
                }
                // Lengths are summed in the first pass, so the result is allocated once before any
                // copying.
                byte[] payload = new byte[total];
                int offset = 0;
                for (int i = 0; i < blobs.size(); i++) {
                    byte[] part = (byte[]) blobs.get(i);
                    // offset is the write offset, advanced by each blob's length.
                    System.arraycopy(part, 0, payload, offset, part.length);
                    offset += part.length;
                }
                return payload;
        }
    }

    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).a();
    }

    @Override
    public void onFailure(Exception exception) {
    }

    /**
     * Only the cast runs, so an argument that is not an AnalyticsListener throws ClassCastException.
     */
    @Override
    public void invoke(Object obj, FlagSet flags) {
        AnalyticsListener analytics = (AnalyticsListener) obj;
    }

    @Override
    public void release() {
    }
}
