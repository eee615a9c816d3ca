// Stand-in for Firebase Installations' FirebaseInstallationsRegistrar.
package com.google.firebase.installations;

import components.ComponentRegistrar;

public class FirebaseInstallationsRegistrar extends ComponentRegistrar {
}
