// Stand-in for Google Play Billing's BillingFlowParams: what a purchase asks for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public List e;
    public ArrayList f;
    public boolean g;

    public static final class SubscriptionUpdateParams {
        public String a;
        public int b;
    }

    public static final class ProductDetailsParams {
    }
}
