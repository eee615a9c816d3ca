// Stand-in for Google Play Billing's internal helper zzb: logging and the buy-intent bundle.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;

public final class zzb {

    public static void zzo(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzp(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static Bundle zzf(BillingFlowParams params, boolean extraParams, boolean enablePendingPurchases, boolean vr, String version) {
        Bundle bundle = new Bundle();
        bundle.putString("playBillingLibraryVersion", version);
        bundle.putBoolean("enablePendingPurchases", enablePendingPurchases);
        if (params.b != null) {
            bundle.putString("accountId", params.b);
        }
        if (params.c != null) {
            bundle.putString("obfuscatedProfileId", params.c);
        }
        if (params.d.a != null) {
            bundle.putString("oldSkuPurchaseToken", params.d.a);
        }
        if (params.d.b != 0) {
            bundle.putInt("prorationMode", params.d.b);
        }
        return bundle;
    }

    /** The response code of a store answer; a missing code is OK, a missing answer an error. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        return code instanceof Integer ? (Integer) code : 6;
    }

    public static String zzk(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        String message = bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
