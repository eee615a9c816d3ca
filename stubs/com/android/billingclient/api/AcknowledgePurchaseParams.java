// Stand-in for Google Play Billing's AcknowledgePurchaseParams: the purchase token.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String a;

    public static final class Builder {
    }
}
