// Stand-in for Google Play Billing's BillingClientImpl: a Play Store that holds only the purchases a test puts there and takes no payment.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billing.PurchasesUpdatedListener;

public class BillingClientImpl {

    /** The purchases the store holds for the user. */
    private static final ArrayList<JSONObject> purchases = new ArrayList<>();

    public final String b = "5.0.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean r;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "billing");
        thread.setDaemon(true);
        return thread;
    });
    private boolean ready;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.q = enablePendingPurchases;
        this.e = context;
        this.purchasesUpdatedListener = listener;
    }

    /** Replaces the purchases the store holds by these (each a purchase's JSON); none empties it. */
    public static void setPurchases(String... originalJson) throws JSONException {
        synchronized (purchases) {
            purchases.clear();
            for (String json : originalJson) {
                purchases.add(new JSONObject(json));
            }
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** Connects to the store, which supports subscriptions and every buy-intent feature. */
    public void startConnection(final BillingClientStateListener listener) {
        // Connects at once and always reports OK, where the library binds to the Play Store
        // service asynchronously and can report a disconnect.
        ready = true;
        h = j = k = m = n = o = p = true;
        c.post(() -> listener.onBillingSetupFinished(w_2.j));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            listener.onAcknowledgePurchaseResponse(w_2.k);
            return;
        }
        BillingResult result = w_2.of(8, "Item not owned.");
        synchronized (purchases) {
            for (JSONObject purchase : purchases) {
                if (params.a.equals(purchase.optString("purchaseToken"))) {
                    try {
                        purchase.put("acknowledged", true);
                        result = w_2.j;
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        final BillingResult response = result;
        k().post(() -> listener.onAcknowledgePurchaseResponse(response));
    }

    /** Reports a purchase flow's result to the purchases listener, on the main thread. */
    public void l(final BillingResult result) {
        c.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
    }

    public BillingResult m() {
        return ready ? w_2.of(6, "An internal error occurred.") : w_2.k;
    }

    public Handler k() {
        Looper looper = Looper.myLooper();
        return looper == null ? c : new Handler(looper);
    }

    /** Runs the call on the store's thread; past the timeout it is cancelled and onTimeout runs. */
    public Future n(Callable callable, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        final Future future;
        try {
            future = executor.submit(callable);
        } catch (RuntimeException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    /** The buy request: no payment can be made here, so the purchase stays unpaid. */
    Bundle buy(String productId) {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        response.putString("DEBUG_MESSAGE", "Billing is unavailable: " + productId + " was not paid for.");
        return response;
    }

    List<Purchase> queryPurchases() throws JSONException {
        ArrayList<Purchase> list = new ArrayList<>();
        synchronized (purchases) {
            for (JSONObject purchase : purchases) {
                list.add(new Purchase(purchase.toString()));
            }
        }
        return list;
    }
}
