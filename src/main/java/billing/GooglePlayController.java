/*
 * Connects to the Play billing client, starts subscription purchases, and turns purchase results
 * into the app's VIP state and UI callbacks. One shared instance builds the billing client with
 * the application context and purchasesUpdatedListener, and also acts as the client's connection
 * listener. When setup succeeds, it queries owned "subs" purchases into purchasesResponseListener
 * and requests details for the ids in skus through SkuDetailsBridge; after a disconnect it retries
 * the connection a limited number of times. Purchase outcomes reach purchasesUpdatedListener,
 * which notifies every registered BillingCallback and acknowledges unacknowledged purchases. The
 * query result sets VipStatus.state, writes the cached SP_IS_VIP flag and posts a VipStatusEvent;
 * skus must be filled before setup finishes, or nothing is requested or matched.
 */
package billing;

import util.AppLog;

import org.greenrobot.eventbus.EventBus;

import messaging.EventDispatcher;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import billing.PurchasesResponseListener;
import billing.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.s_2;
import com.android.billingclient.api.w_2;
import com.android.billingclient.api.z;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.google.gson.Gson;
import com.allevia.clock.todo.AlarmClockApplication;

import clockutil.AlarmCacheManager;
import util.VipStatus;
import event.VipStatusEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public final class GooglePlayController implements BillingClientStateListener {
    /**
     * Eagerly built when the class is first used, so AlarmClockApplication.getContext() must
     * already return non-null by then; otherwise the constructor's IllegalArgumentException is
     * thrown during class initialization.
     */
    public static GooglePlayController instance = new GooglePlayController();
    /**
     * Set from the matching owned purchase in purchasesResponseListener; stays null until a query
     * finds one, and the last match wins when several purchases match.
     */
    public String purchasedSku;
    public String purchasePackageName;
    /**
     * Counts reconnects since the last setup callback: onBillingSetupFinished resets it to 0, and
     * onBillingServiceDisconnected stops retrying once it reaches 5.
     */
    public int reconnectAttempts = 0;
    public Gson gson = new Gson();
    /**
     * Callbacks are called by index in list order; this class never adds or removes entries, so
     * callers change the list directly.
     */
    public ArrayList<BillingCallback> listeners = new ArrayList<>();
    /**
     * Passed to the billing client in the constructor, so results of the flows started by
     * launchBillingFlow arrive here.
     */
    public PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            int responseCode = billingResult.a;
            // The result code picks the branch: code 0 with a non-empty list goes through the
            // purchases one by one; code 1 notifies onPurchaseCancelled; any other code, and also
            // code 0 with an empty list, notifies onPurchaseFailed.
            if (responseCode == 0 && !VipStatus.isEmpty(list)) {
                AppLog.log("googleplaycontroller-googleplaycontroller-onPurchasesUpdated: " + gson.toJson(list));
                for (Purchase purchase : list) {
                    // Skips the order reported last. lastCheckOrderId starts as "", and optString
                    // gives "" for a missing key, so a purchase with no orderId is skipped from
                    // the start.
                    if (!lastCheckOrderId.equals(purchase.c.optString("orderId"))) {
                        GooglePlayController controller = GooglePlayController.this;
                        // The check and update of lastCheckOrderId and lastCheckTime, and the
                        // acknowledge call, run under the controller's monitor, so they never
                        // overlap with another synchronized block on it.
                        synchronized (controller) {
                            AppLog.log(controller.gson.toJson(purchase));
                            // purchase state 1 is PURCHASED, 4 maps to PENDING
                            if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                                // Reports a purchase only if someone is listening, the order is
                                // new, and more than 5000 ms have passed since the last report.
                                // lastCheckTime starts at 0, so the first report passes; a second
                                // order 3000 ms later is not reported, but it is still
                                // acknowledged below. With no listeners the order id is not
                                // recorded.
                                if (!controller.listeners.isEmpty() && !controller.lastCheckOrderId.equals(purchase.c.optString("orderId"))
                                        && System.currentTimeMillis() - controller.lastCheckTime > 5000L) {
                                    // Recorded before the callbacks run, so a callback that
                                    // triggers another update for the same order sees it as
                                    // already handled.
                                    controller.lastCheckOrderId = purchase.c.optString("orderId");
                                    controller.lastCheckTime = System.currentTimeMillis();
                                    for (int i = 0; i < controller.listeners.size(); i++) {
                                        controller.listeners.get(i).onNewPurchaseDetected();
                                    }
                                    AppLog.log(purchase.c.optString("orderId") + "    lastCheckOrderId    " + controller.lastCheckOrderId);
                                }
                                // optBoolean defaults to true, so a purchase whose JSON has no
                                // "acknowledged" key is treated as already acknowledged and is
                                // never sent.
                                if (!purchase.c.optBoolean("acknowledged", true)) {
                                    new AcknowledgePurchaseParams.Builder();
                                    JSONObject json = purchase.c;
                                    // Reads the token from "token", falling back to
                                    // "purchaseToken".
                                    String token = json.optString("token", json.optString("purchaseToken"));
                                    if (token == null) {
                                        throw new IllegalArgumentException("Purchase token must be set");
                                    }
                                    AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                                    params.a = token;
                                    // Asynchronous; acknowledgeListener only logs the outcome, and
                                    // nothing retries a failed acknowledgement.
                                    controller.billingClient.acknowledgePurchase(params, controller.acknowledgeListener);
                                }
                            } else {
                                for (int i = 0; i < controller.listeners.size(); i++) {
                                    controller.listeners.get(i).onPurchaseFailed();
                                }
                            }
                        }
                    }
                }
            } else if (billingResult.a == 1) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPurchaseCancelled();
                }
            } else {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPurchaseFailed();
                }
            }
        }
    };
    /**
     * Receives the owned "subs" purchases queried in onBillingSetupFinished and decides whether
     * the user is VIP.
     */
    public PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
        @Override
        public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
            // With no purchases, VIP is cleared: the state becomes "no", SP_IS_VIP is written as
            // false with a synchronous commit, and the event goes through EventDispatcher, whereas
            // the "yes" case posts a sticky event on the default EventBus.
            if (VipStatus.isEmpty(list)) {
                AppLog.log("googleplaycontroller-purchasesResponseListener 购买记录为空 ");
                VipStatus.state = "no";
                // getInstance is called before the static prefs field is read; if prefs is still
                // null, the flag is not written and only the in-memory state and the event change.
                AlarmCacheManager.getInstance();
                SharedPreferences prefs = AlarmCacheManager.prefs;
                if (prefs != null) {
                    prefs.edit().putBoolean("SP_IS_VIP", false).commit();
                }
                VipStatusEvent event = new VipStatusEvent();
                event.status = "no";
                EventDispatcher.post(event);
                return;
            }
            AppLog.log("googleplaycontroller-purchasesResponseListener : " + gson.toJson(list));
            // Checks each configured sku against each purchase. A purchase counts when the list
            // returned by its a() contains the sku and its state is not 4. If the list is
            // non-empty but nothing matches, VIP state is left as it was, not set to "no".
            for (int i = 0; i < skus.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).a().contains(skus.get(i))
                            && (list.get(j).c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                        VipStatus.state = "yes";
                        AlarmCacheManager.getInstance();
                        SharedPreferences prefs = AlarmCacheManager.prefs;
                        if (prefs != null) {
                            prefs.edit().putBoolean("SP_IS_VIP", true).commit();
                        }
                        VipStatusEvent event = new VipStatusEvent();
                        event.status = "yes";
                        EventBus bus = EventBus.getDefault();
                        // Sticky, so subscribers that register later still get the latest "yes"
                        // status.
                        bus.postSticky(event);
                        Purchase purchase = list.get(j);
                        // Same acknowledgement as for new purchases, so an owned but
                        // unacknowledged subscription found at startup is acknowledged here.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            new AcknowledgePurchaseParams.Builder();
                            JSONObject json = purchase.c;
                            String token = json.optString("token", json.optString("purchaseToken"));
                            if (token == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                            params.a = token;
                            billingClient.acknowledgePurchase(params, acknowledgeListener);
                        }
                        // Any exception while reading the first id or package name is swallowed,
                        // so VIP state is still set even if these fields cannot be filled.
                        try {
                            if (!VipStatus.isEmpty(list.get(j).a())) {
                                purchasedSku = (String) list.get(j).a().get(0);
                            }
                            purchasePackageName = list.get(j).c.optString("packageName");
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    };
    /**
     * Dedupe state for onPurchasesUpdated: the last reported orderId and the time in milliseconds
     * when it was reported.
     */
    public String lastCheckOrderId = "";
    public long lastCheckTime = 0L;
    public AcknowledgePurchaseResponseListener acknowledgeListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            AppLog.log("googleplaycontroller-" + gson.toJson(billingResult));
        }
    };
    /**
     * Ids used both for the "subs" details request and for matching owned purchases; each entry
     * must be a non-empty String, or onBillingSetupFinished throws IllegalArgumentException before
     * requesting details.
     */
    public ArrayList skus = new ArrayList<>();
    public BillingClientImpl billingClient;

    /**
     * Implemented by UI code in listeners; each method is called on every registered callback in
     * turn.
     */
    public interface BillingCallback {
        void onPurchaseCancelled();
        void onPurchaseFailed();
        void onSkuDetailsReceived(ArrayList skuDetailsList);
        void onNewPurchaseDetected();
    }

    /**
     * Fails fast with IllegalArgumentException when there is no application context; the field
     * initializers run first, so purchasesUpdatedListener is already set when it is passed in.
     */
    public GooglePlayController() {
        Context context = AlarmClockApplication.getContext();
        PurchasesUpdatedListener listener = this.purchasesUpdatedListener;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        this.billingClient = new BillingClientImpl(true, context, listener);
    }

    /**
     * Starts a purchase of one SkuDetails from the given activity. Every failure is handed to
     * billingClient.l and this method returns normally; nothing is returned or thrown for billing
     * errors. On success ProxyBillingActivity is started, and the outcome arrives later in
     * purchasesUpdatedListener.
     */
    public final void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        ArrayList skuDetailsList = new ArrayList<>();
        skuDetailsList.add(skuDetails);
        boolean hasSkuDetails = !skuDetailsList.isEmpty();
        if (!hasSkuDetails) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (!hasSkuDetails) {
            throw null;
        }
        // A null skuDetails ends up here and throws "SKU cannot be null."
        if (skuDetailsList.contains(null)) {
            throw new IllegalArgumentException("SKU cannot be null.");
        }
        // The same-type and same-package rules apply only to multi-item lists; "play_pass_subs"
        // items are exempt from both.
        if (skuDetailsList.size() > 1) {
            SkuDetails first = (SkuDetails) skuDetailsList.get(0);
            String type = first.getType();
            int size = skuDetailsList.size();
            for (int i = 0; i < size; i++) {
                SkuDetails other = (SkuDetails) skuDetailsList.get(i);
                if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !type.equals(other.getType())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = first.b.optString("packageName");
            int packageCount = skuDetailsList.size();
            for (int i = 0; i < packageCount; i++) {
                SkuDetails other = (SkuDetails) skuDetailsList.get(i);
                if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                        && !packageName.equals(other.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        BillingFlowParams params = new BillingFlowParams();
        // True when the first item has a non-empty packageName; the extra-params check below then
        // requires client.j, and the same package name later decides the API version.
        params.a = hasSkuDetails && !((SkuDetails) skuDetailsList.get(0)).b.optString("packageName").isEmpty();
        params.b = null;
        params.c = null;
        int hasOldSkuInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldSkuInfo != 0 && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // No old purchase is being replaced: null token and mode 0.
        BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
        updateParams.a = null;
        updateParams.b = 0;
        params.d = updateParams;
        params.f = new ArrayList<>(skuDetailsList);
        params.g = false;
        params.e = zzu.zzl();
        BillingClientImpl client = this.billingClient;
        BillingResult result;
        // Each failure inside this labeled block sets result, passes it to client.l and breaks
        // out; only a started buy intent reaches the final assignment.
        launch: {
            if (!client.isReady()) {
                result = w_2.k;
                client.l(result);
            } else {
                ArrayList skuDetailsCopy = new ArrayList<>();
                skuDetailsCopy.addAll(params.f);
                List productDetailsParamsList = params.e;
                SkuDetails firstSkuDetails = (SkuDetails) zzz.zza(skuDetailsCopy, null);
                BillingFlowParams.ProductDetailsParams firstProductDetailsParams =
                        (BillingFlowParams.ProductDetailsParams) zzz.zza(productDetailsParamsList, null);
                if (firstSkuDetails == null) {
                    firstProductDetailsParams.getClass();
                    throw null;
                }
                String productId = firstSkuDetails.b.optString("productId");
                String skuType = firstSkuDetails.getType();
                // Capability checks run in this order, and the first one that fails decides the
                // result: subscription support, extra buy-intent params, multiple items, then
                // ProductDetails.
                if (skuType.equals("subs") && !client.h) {
                    zzb.zzo("BillingClient", "Current client doesn't support subscriptions.");
                    result = w_2.m;
                    client.l(result);
                } else if ((params.b == null && params.c == null && params.d.b == 0 && !params.a && !params.g ? 0 : 1) != 0 && !client.j) {
                    zzb.zzo("BillingClient", "Current client doesn't support extra params for buy intent.");
                    result = w_2.g;
                    client.l(result);
                } else if (skuDetailsCopy.size() > 1 && !client.o) {
                    zzb.zzo("BillingClient", "Current client doesn't support multi-item purchases.");
                    result = w_2.n;
                    client.l(result);
                } else if (!productDetailsParamsList.isEmpty() && !client.p) {
                    zzb.zzo("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    result = w_2.p;
                    client.l(result);
                } else {
                    Future future;
                    // With client.j a full request Bundle is built with per-item lists; without
                    // it, an s_2 request is sent with only the product id and type.
                    if (client.j) {
                        Bundle bundle = zzb.zzf(params, client.k, client.q, client.r, client.b);
                        if (!skuDetailsCopy.isEmpty()) {
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> offerIds = new ArrayList<>();
                            ArrayList<Integer> offerTypes = new ArrayList<>();
                            ArrayList<String> serializedDocids = new ArrayList<>();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            boolean hasOfferType = false;
                            boolean hasSerializedDocid = false;
                            // The offer lists get one entry per item, with "" or 0 where a value
                            // is absent, so indexes stay aligned with the items; each list is
                            // attached only if at least one entry is non-empty or non-zero.
                            for (SkuDetails details : (ArrayList<SkuDetails>) skuDetailsCopy) {
                                if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                    skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                }
                                String offerIdToken = details.b.optString("offerIdToken");
                                // Falls back to the snake_case key when "offerIdToken" is missing
                                // or empty.
                                if (offerIdToken.isEmpty()) {
                                    offerIdToken = details.b.optString("offer_id_token");
                                }
                                String offerId = details.b.optString("offer_id");
                                int offerType = details.b.optInt("offer_type");
                                String serializedDocid = details.b.optString("serializedDocid");
                                offerIdTokens.add(offerIdToken);
                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                offerIds.add(offerId);
                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                offerTypes.add(Integer.valueOf(offerType));
                                hasOfferType |= offerType != 0;
                                hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                serializedDocids.add(serializedDocid);
                            }
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (hasOfferIdToken) {
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            }
                            if (hasOfferId) {
                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                            }
                            if (hasOfferType) {
                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                            }
                            if (hasSerializedDocid) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                            }
                            // The first item travels as productId; the rest go into additionalSkus
                            // and their types. For example, 3 items give 2 entries in each list.
                            if (skuDetailsCopy.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsCopy.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsCopy.size() - 1);
                                for (int i = 1; i < skuDetailsCopy.size(); i++) {
                                    additionalSkus.add(((SkuDetails) skuDetailsCopy.get(i)).b.optString("productId"));
                                    additionalSkuTypes.add(((SkuDetails) skuDetailsCopy.get(i)).getType());
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        } else {
                            ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParamsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParamsList.size() - 1);
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            if (productDetailsParamsList.size() > 0) {
                                ((BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(0)).getClass();
                                throw null;
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (!additionalSkus.isEmpty()) {
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        }
                        // Offer id tokens need client.m; without it the flow fails before any
                        // request is sent.
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                            result = w_2.o;
                            client.l(result);
                            break launch;
                        }
                        boolean hasSkuPackageName;
                        // hasSkuPackageName is one of the inputs that decide the API version
                        // picked below.
                        if (!TextUtils.isEmpty(firstSkuDetails.b.optString("packageName"))) {
                            bundle.putString("skuPackageName", firstSkuDetails.b.optString("packageName"));
                            hasSkuPackageName = true;
                        } else {
                            if (firstProductDetailsParams != null) {
                                throw null;
                            }
                            hasSkuPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null);
                        }
                        // Forwards a PROXY_PACKAGE extra from the launching activity's intent,
                        // together with that package's versionName, or "package not found" if it
                        // is not installed.
                        Intent intent = activity.getIntent();
                        if (intent == null) {
                            zzb.zzo("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                            bundle.putString("proxyPackage", proxyPackage);
                            try {
                                bundle.putString("proxyPackageVersion",
                                        client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // billing API version to request from the Play Store
                        int apiVersion = client.p && !productDetailsParamsList.isEmpty() ? 17 : client.n && hasSkuPackageName ? 15 : client.k ? 9 : 6;
                        // client.n runs the request with a 5000 ms limit and returns a Future,
                        // which is then awaited below.
                        future = client.n(new o(client, apiVersion, productId, skuType, params, bundle), 5000L, null, client.c);
                    } else {
                        future = client.n(new s_2(client, productId, skuType, 1), 5000L, null, client.c);
                    }
                    try {
                        // Blocks the calling thread for up to 5000 ms while the request completes.
                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = zzb.zzb(response, "BillingClient");
                        String debugMessage = zzb.zzk(response, "BillingClient");
                        // A non-zero code from the response bundle is wrapped in a new
                        // BillingResult together with its debug message and reported as a failure.
                        if (responseCode != 0) {
                            zzb.zzo("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            result = new BillingResult();
                            result.a = responseCode;
                            result.b = debugMessage;
                            client.l(result);
                            break launch;
                        }
                        // The returned BUY_INTENT PendingIntent is passed to ProxyBillingActivity,
                        // which the caller's activity starts; the purchase screen runs from there.
                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                        intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                        activity.startActivity(intent);
                    } catch (TimeoutException | CancellationException e) {
                        zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                        result = w_2.l;
                        client.l(result);
                        break launch;
                    } catch (Exception e) {
                        zzb.zzp("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                        result = w_2.k;
                        client.l(result);
                        break launch;
                    }
                    result = w_2.j;
                }
            }
        }
        int responseCode = result.a;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Reset on every setup callback, even a failed one, so a later disconnect gets a fresh set
        // of 5 retries; a failed setup does nothing else here.
        this.reconnectAttempts = 0;
        AppLog.log("googleplaycontroller-" + this.gson.toJson(billingResult));
        if (billingResult.a == 0) {
            BillingClientImpl client = this.billingClient;
            PurchasesResponseListener listener = this.purchasesResponseListener;
            // The owned-purchases query: if the client is not ready, or client.n returns null, the
            // listener is called at once with a failure result instead of waiting for a response.
            if (!client.isReady()) {
                listener.onQueryPurchasesResponse(w_2.k, zzu.zzl());
            } else if (TextUtils.isEmpty("subs")) {
                zzb.zzo("BillingClient", "Please provide a valid product type.");
                listener.onQueryPurchasesResponse(w_2.f, zzu.zzl());
            } else if (client.n(new s_2(client, "subs", listener, 0), 30000L, new p_2(listener), client.k()) == null) {
                listener.onQueryPurchasesResponse(client.m(), zzu.zzl());
            }
            // Copied so that changes to skus after this point do not affect the request being
            // built.
            ArrayList skuList = new ArrayList<>(this.skus);
            BillingClientImpl detailsClient = this.billingClient;
            SkuDetailsBridge bridge = new SkuDetailsBridge(this);
            if (!detailsClient.isReady()) {
                bridge.a(w_2.k, null);
            } else if (!TextUtils.isEmpty("subs")) {
                ArrayList skuParams = new ArrayList<>();
                // An empty id throws IllegalArgumentException before any details request is sent,
                // which also skips the log line after this block.
                for (String sku : (ArrayList<String>) skuList) {
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new z(sku));
                }
                // Results go to SkuDetailsBridge, which forwards them to every BillingCallback; if
                // client.n returns null, the bridge gets client.m() at once.
                if (detailsClient.n(new d0_2(detailsClient, "subs", skuParams, bridge), 30000L, new n_2(bridge, 0), detailsClient.k()) == null) {
                    bridge.a(detailsClient.m(), null);
                }
            } else {
                zzb.zzo("BillingClient", "Please fix the input params. SKU type can't be empty.");
                bridge.a(w_2.e, null);
            }
            // Logged whenever setup returned code 0, before either asynchronous query has
            // answered.
            AppLog.log("googleplaycontroller-BillingResponseCode.OK");
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        AppLog.log("googleplaycontroller-onBillingServiceDisconnected");
        // Up to 5 retries, each posted to the main looper 5000 ms later. After 5 disconnects with
        // no setup callback in between, a sixth is ignored until onBillingSetupFinished resets the
        // counter.
        if (this.reconnectAttempts < 5) {
            ++this.reconnectAttempts;
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    GooglePlayController controller = GooglePlayController.this;
                    controller.billingClient.startConnection(controller);
                }
            }, 5000L);
        }
    }
}
