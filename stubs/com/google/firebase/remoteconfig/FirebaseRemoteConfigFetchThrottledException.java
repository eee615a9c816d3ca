// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (not served by Maven Central).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {
}
