// Stand-in for Google Play Billing's purchases query and old-style buy request.
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.Callable;

import billing.PurchasesResponseListener;

public final class s_2 implements Callable<Object> {
    private final BillingClientImpl client;
    private final String productId;
    private final PurchasesResponseListener listener;

    public s_2(BillingClientImpl client, String productId, String skuType, int kind) {
        this.client = client;
        this.productId = productId;
        this.listener = null;
    }

    public s_2(BillingClientImpl client, String skuType, PurchasesResponseListener listener, int kind) {
        this.client = client;
        this.productId = null;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        if (listener == null) {
            return client.buy(productId);
        }
        // Returns every held purchase whatever skuType was asked, where the library returns only
        // purchases of that type.
        final List<Purchase> list = client.queryPurchases();
        client.c.post(() -> listener.onQueryPurchasesResponse(w_2.j, list));
        return null;
    }
}
