// Stand-in for Google Play Billing's ProxyBillingActivity: the stand-in's buy request gives no BUY_INTENT to start it with.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
