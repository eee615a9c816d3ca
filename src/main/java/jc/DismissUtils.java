/*
 * Tells whether wired headphones or a wired headset is among the audio outputs, scanning the
 * devices AudioManager reports and stopping at the first match.
 */
package jc;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.allevia.clock.todo.AlarmClockApplication;

public class DismissUtils {

    public static boolean isWiredHeadsetOn() {
        AudioManager audioManager = (AudioManager) AlarmClockApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            // Bluetooth and all other output types don't count.
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                return true;
            }
        }
        return false;
    }
}
