// Stand-in for Google Play Billing's purchases-query timeout.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzu;

import billing.PurchasesResponseListener;

public final class p_2 implements Runnable {
    private final PurchasesResponseListener listener;

    public p_2(PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onQueryPurchasesResponse(w_2.l, zzu.zzl());
    }
}
