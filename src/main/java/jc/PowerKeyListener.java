/*
 * Once registered, the receiver calls callback once per screen-off broadcast; other actions and a
 * missing callback are ignored.
 */
package jc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Reports the screen going off, which is how a power-key press shows. */
public class PowerKeyListener {

    public interface Callback {
        void onPowerKeyClicked();
    }

    public Callback callback;
    /**
     * Nothing in this class sets registered or registers the receiver.
     */
    public boolean registered;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) && callback != null) {
                callback.onPowerKeyClicked();
            }
        }
    };
}
