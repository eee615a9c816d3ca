// Stand-in for com.vt.lib.adcenter's AdCenter (not served by Maven Central): the ad center, which never fills.
package com.vt.lib.adcenter;

public class AdCenter {

    private static final AdCenter instance = new AdCenter();

    public static AdCenter getInstance() {
        return instance;
    }
}
