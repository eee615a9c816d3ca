/*
 * Declares a single method that receives an event's data as a Bundle.
 */
package analytics;

import android.os.Bundle;

public interface EventLogger {

    void logFirebaseEvent(Bundle bundle);
}
