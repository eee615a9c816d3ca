// Stand-in for Firebase Messaging's FirebaseMessagingRegistrar.
package com.google.firebase.messaging;

import components.ComponentRegistrar;

public class FirebaseMessagingRegistrar extends ComponentRegistrar {
}
