// Stand-in for Google Play Billing's SKU request entry.
package com.android.billingclient.api;

public final class z {
    public final String a;

    public z(String sku) {
        this.a = sku;
    }
}
