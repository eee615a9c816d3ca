// Stand-in for Firebase Remote Config's ConfigFetchHandler.
package com.google.firebase.remoteconfig.internal;

public class a_2 {

    public static int[] k;

    public b_2 h;
}
