/*
 * The receiver calls callback for every broadcast it gets, whatever the action, so which
 * broadcasts count depends on the filter it is registered with.
 */
package jc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Reports a volume change, which is how a volume-key press shows. */
public class VolumeKeyListener {

    public interface Callback {
        void onVolumeKeyClicked();
    }

    public Callback callback;
    public boolean registered;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (callback != null) {
                callback.onVolumeKeyClicked();
            }
        }
    };
}
