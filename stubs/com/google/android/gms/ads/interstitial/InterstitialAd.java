// Stand-in for Google Mobile Ads' InterstitialAd: the network never fills, so none is made.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
