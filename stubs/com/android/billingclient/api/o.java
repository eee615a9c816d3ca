// Stand-in for Google Play Billing's buy-intent request.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class o implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;

    public o(BillingClientImpl client, int apiVersion, String productId, String skuType, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        // Asks no store: the answer is billing unavailable, with no buy intent.
        return client.buy(productId);
    }
}
