package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.vt.lib.adcenter.utils.AdConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    @Test
    public void withoutAFillEachIdIsTriedInTurnAndLoadingEnds() {
        InterstitialAdManager manager = new InterstitialAdManager();
        manager.allIds.addAll(Arrays.asList("first", "second"));
        manager.preloadIds.addAll(manager.allIds);
        manager.loading = true;

        manager.preloadNext();
        assertEquals("first", manager.currentAdId);
        ShadowLooper.idleMainLooper(AdConstants.LOAD_TIMEOUT_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("second", manager.currentAdId);
        ShadowLooper.idleMainLooper(AdConstants.LOAD_TIMEOUT_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertFalse(manager.loading);
        assertNull(manager.interstitialAd);
    }
}
