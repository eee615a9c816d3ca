// Stand-in for Firebase's DefaultHeartBeatController.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import java.util.Set;
import java.util.function.Supplier;

import heartbeat.HeartbeatConsumer;
import platforminfo.UserAgentSource;

public final class DefaultHeartBeatController {

    public final Context context;
    public final String persistenceKey;
    public final Set<HeartbeatConsumer> consumers;
    public final Supplier<UserAgentSource> userAgentSource;

    public DefaultHeartBeatController(Context context, String persistenceKey, Set<HeartbeatConsumer> consumers, Supplier<UserAgentSource> userAgentSource) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentSource = userAgentSource;
    }
}
