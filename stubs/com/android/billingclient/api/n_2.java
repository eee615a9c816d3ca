// Stand-in for Google Play Billing's SKU-details-query timeout.
package com.android.billingclient.api;

public final class n_2 implements Runnable {
    private final SkuDetailsResponseListener listener;

    public n_2(SkuDetailsResponseListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(w_2.l, null);
    }
}
