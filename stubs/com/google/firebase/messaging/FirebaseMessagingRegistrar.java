// Stand-in for Firebase Messaging's FirebaseMessagingRegistrar (not served by Maven Central).
package com.google.firebase.messaging;

import components.ComponentRegistrar;

public class FirebaseMessagingRegistrar extends ComponentRegistrar {
}
