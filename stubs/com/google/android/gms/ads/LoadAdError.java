// Stand-in for Google Mobile Ads' LoadAdError (not served by Maven Central).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
