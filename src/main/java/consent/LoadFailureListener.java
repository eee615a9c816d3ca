/*
 * Callback that receives a non-null FormError when a consent form fails to load.
 */
package consent;

import androidx.annotation.RecentlyNonNull;

public interface LoadFailureListener {
    void onConsentFormLoadFailure(@RecentlyNonNull FormError formError);
}
