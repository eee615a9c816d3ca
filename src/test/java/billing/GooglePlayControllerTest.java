/*
 * Runs the shared GooglePlayController against the Robolectric billing client and checks how a
 * purchase reaches the VIP state. A callback records purchase outcomes as strings in calls and
 * keeps the SKU details it receives. Each test calls connect() first: it registers the "vip" SKU
 * and the callback, starts the connection again with the controller as listener, and waits until
 * the details arrive. Because the controller is one static instance, the @After step clears the
 * client's purchases, the SKU list, the callback, sticky EventBus events and the cache
 * preferences, so no test sees another's state.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import clockutil.AlarmCacheManager;
import event.VipStatusEvent;
import server.LocalServer;
import util.VipStatus;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayControllerTest {

    /**
     * A single shared instance, so SKUs and listeners added here stay on it until emptyTheStore
     * removes them.
     */
    private final GooglePlayController controller = GooglePlayController.instance;
    private final ArrayList<String> calls = new ArrayList<>();
    /**
     * Stays null until onSkuDetailsReceived runs, which is what connect() waits on; tests then
     * cast its first element to SkuDetails.
     */
    private ArrayList skuDetails;

    /**
     * Each outcome appends a fixed word, so a test can compare the whole sequence at once, e.g.
     * "[failed]" after one failed flow.
     */
    private final GooglePlayController.BillingCallback callback = new GooglePlayController.BillingCallback() {
        @Override
        public void onPurchaseCancelled() {
            calls.add("cancelled");
        }

        @Override
        public void onPurchaseFailed() {
            calls.add("failed");
        }

        @Override
        public void onSkuDetailsReceived(ArrayList list) {
            skuDetails = list;
        }

        @Override
        public void onNewPurchaseDetected() {
            calls.add("purchased");
        }
    };

    /** Connects again as the app's start does, for the VIP SKU, and waits for its details. */
    private void connect() {
        controller.skus.add("vip");
        controller.listeners.add(callback);
        controller.billingClient.startConnection(controller);
        // Waiting for a non-empty list ensures that skuDetails.get(0) has an element when the
        // tests read it.
        LocalServer.waitUntil(() -> skuDetails != null && !skuDetails.isEmpty());
    }

    @After
    public void emptyTheStore() throws Exception {
        BillingClientImpl.setPurchases();
        controller.skus.clear();
        controller.listeners.remove(callback);
        EventBus.getDefault().removeAllStickyEvents();
        // getInstance() runs before the static prefs field is used; commit() writes the cleared
        // preferences synchronously, before the next test starts.
        AlarmCacheManager.getInstance();
        AlarmCacheManager.prefs.edit().clear().commit();
    }

    @Test
    public void aPurchaseEndsUnpaidAndVipStaysOff() {
        // The client is already connected before connect(), which only repeats the setup for the
        // VIP SKU.
        assertTrue(controller.billingClient.isReady());
        connect();
        assertEquals("no", VipStatus.state);

        // The flow is launched from a fresh Activity with the first SKU; the only outcome expected
        // is the "failed" callback, with VIP and ad-free both left off.
        controller.launchBillingFlow(Robolectric.setupActivity(Activity.class), (SkuDetails) skuDetails.get(0));
        LocalServer.waitUntil(() -> !calls.isEmpty());
        assertEquals("[failed]", calls.toString());
        assertEquals("no", VipStatus.state);
        assertFalse(AlarmCacheManager.getInstance().isAdFree());
    }

    @Test
    public void aPurchaseInTheStoreTurnsVipOn() throws Exception {
        // The seeded purchase is for product "vip", with purchaseState 1 and already acknowledged;
        // once connected, the controller must detect it and switch ad-free and VIP on.
        BillingClientImpl.setPurchases("{\"orderId\":\"GPA.1\",\"productId\":\"vip\",\"purchaseState\":1,"
                + "\"purchaseToken\":\"token\",\"acknowledged\":true}");
        connect();
        LocalServer.waitUntil(() -> AlarmCacheManager.getInstance().isAdFree());

        assertTrue(AlarmCacheManager.getInstance().isAdFree());
        assertEquals("yes", VipStatus.state);
        // The VIP change is also posted as a sticky VipStatusEvent, which emptyTheStore removes
        // after the test.
        assertEquals("yes", EventBus.getDefault().getStickyEvent(VipStatusEvent.class).status);
        assertEquals("vip", controller.purchasedSku);
    }
}
