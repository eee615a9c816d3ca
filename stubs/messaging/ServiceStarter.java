// Stand-in for Firebase Messaging's FcmBroadcastProcessor.
package messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class ServiceStarter {

    /**
     * Gives null, not a Task.
     */
    public static Task<Integer> bindAndSend(Context context, Intent intent) {
        return null;
    }
}
