// Stand-in for Google Play Billing's SKU details query: each requested SKU with its type.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class d0_2 implements Callable<Object> {
    private final BillingClientImpl client;
    private final String skuType;
    private final List<z> skus;
    private final SkuDetailsResponseListener listener;

    public d0_2(BillingClientImpl client, String skuType, List<z> skus, SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        // Details carry only productId, type and packageName, with no price or title, and the
        // result is always OK; the library asks the Play Store.
        final ArrayList<SkuDetails> details = new ArrayList<>();
        for (z sku : skus) {
            JSONObject json = new JSONObject();
            json.put("productId", sku.a);
            json.put("type", skuType);
            json.put("packageName", client.e.getPackageName());
            details.add(new SkuDetails(json.toString()));
        }
        client.c.post(() -> listener.a(w_2.j, details));
        return null;
    }
}
