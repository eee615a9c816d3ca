// Stand-in for Firebase Installations' FirebaseInstallationsRegistrar (not served by Maven Central).
package com.google.firebase.installations;

import components.ComponentRegistrar;

public class FirebaseInstallationsRegistrar extends ComponentRegistrar {
}
