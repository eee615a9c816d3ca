/*
 * Forwards the result of the "subs" details request to every BillingCallback registered on the
 * controller, after logging the list; the BillingResult itself is not checked, so callbacks may
 * also receive a null list.
 */
package billing;

import util.AppLog;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

public final class SkuDetailsBridge implements SkuDetailsResponseListener {
    public final GooglePlayController controller;

    public SkuDetailsBridge(GooglePlayController controller) {
        this.controller = controller;
    }

    @Override
    public final void a(BillingResult billingResult, ArrayList skuDetailsList) {
        AppLog.log("googleplaycontroller-" + this.controller.gson.toJson(skuDetailsList));

        for (int i = 0; i < this.controller.listeners.size(); i++) {
            this.controller.listeners.get(i).onSkuDetailsReceived(skuDetailsList);
        }
    }
}
