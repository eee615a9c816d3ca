package autostart;

import android.content.ComponentName;

/**
 * The start-up manager screen of EMUI (Huawei) devices.
 */
public class EmuiAutoStartUtils {

    /**
     * Starting an intent for this component where the package is absent throws
     * ActivityNotFoundException.
     */
    public static ComponentName getComponentName() {
        return new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
    }
}
