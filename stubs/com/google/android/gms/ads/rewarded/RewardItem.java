// Stand-in for Google Mobile Ads' RewardItem (not served by Maven Central).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();

    String getType();
}
