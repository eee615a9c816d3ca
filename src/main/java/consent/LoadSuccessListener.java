/*
 * Callback that receives the loaded, non-null ConsentForm when loading succeeds.
 */
package consent;

import androidx.annotation.RecentlyNonNull;

public interface LoadSuccessListener {
    void onConsentFormLoadSuccess(@RecentlyNonNull ConsentForm consentForm);
}
