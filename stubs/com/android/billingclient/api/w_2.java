// Stand-in for Google Play Billing's BillingResults constants.
package com.android.billingclient.api;

public final class w_2 {
    public static final BillingResult e = of(5, "SKU type can't be empty.");
    public static final BillingResult f = of(5, "Invalid product type.");
    public static final BillingResult g = of(-2, "Client does not support extra params.");
    public static final BillingResult j = of(0, "");
    public static final BillingResult k = of(-1, "Service connection is disconnected.");
    public static final BillingResult l = of(-3, "Timeout communicating with service.");
    public static final BillingResult m = of(-2, "Client does not support subscriptions.");
    public static final BillingResult n = of(-2, "Client does not support multi-item purchases.");
    public static final BillingResult o = of(-2, "Client does not support offer_id_token.");
    public static final BillingResult p = of(-2, "Client does not support ProductDetails.");

    static BillingResult of(int responseCode, String debugMessage) {
        BillingResult result = new BillingResult();
        result.a = responseCode;
        result.b = debugMessage;
        return result;
    }
}
