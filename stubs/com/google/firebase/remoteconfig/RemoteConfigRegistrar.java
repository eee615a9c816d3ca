// Stand-in for Firebase Remote Config's RemoteConfigRegistrar (not served by Maven Central).
package com.google.firebase.remoteconfig;

import components.ComponentRegistrar;

public class RemoteConfigRegistrar extends ComponentRegistrar {
}
