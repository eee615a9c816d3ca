// Stand-in for Google Play Billing's SkuDetails: a product's JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    SkuDetails(String originalJson) throws JSONException {
        this.b = new JSONObject(originalJson);
    }

    public String getType() {
        return b.optString("type");
    }
}
