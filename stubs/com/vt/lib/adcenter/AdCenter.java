// Stand-in for com.vt.lib.adcenter's AdCenter (not served by Maven Central): the ad center, which never fills.
package com.vt.lib.adcenter;

import android.view.ViewGroup;

public class AdCenter {

    private static final AdCenter instance = new AdCenter();

    public static AdCenter getInstance() {
        return instance;
    }

    /** Asks for the banner of a place into the container; none comes, so the container stays empty. */
    public void showAd(String placeId, ViewGroup container) {
    }
}
