// Stand-in for com.vt.lib.adcenter's AdConstants.
package com.vt.lib.adcenter.utils;

public final class AdConstants {

    /** How long one ad load may take before the next is tried. */
    public static final long LOAD_TIMEOUT_MILLIS = 10000L;
}
