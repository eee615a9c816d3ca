// Stand-in for Firebase Remote Config's ConfigFetchHandler.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {

    public ConfigMetadataClient frcMetadata;
}
