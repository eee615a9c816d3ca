// Stand-in for Firebase Remote Config's RemoteConfigRegistrar.
package com.google.firebase.remoteconfig;

import components.ComponentRegistrar;

public class RemoteConfigRegistrar extends ComponentRegistrar {
}
