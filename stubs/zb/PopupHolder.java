// Stand-in for EasyFloat's AppFloatManager: one float window.
package zb;

import android.view.WindowManager;

import com.lzf.easyfloat.widget.appfloat.ParentFrameLayout;

import floating.PopupConfig;

public class PopupHolder {

    public final PopupConfig config;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams params;
    public ParentFrameLayout frameLayout;

    public PopupHolder(PopupConfig config, WindowManager windowManager, WindowManager.LayoutParams params, ParentFrameLayout frameLayout) {
        this.config = config;
        this.windowManager = windowManager;
        this.params = params;
        this.frameLayout = frameLayout;
    }

    public void remove() {
        if (frameLayout != null) {
            windowManager.removeView(frameLayout);
            frameLayout = null;
        }
        PopupManager.windows.remove(config.floatTag);
    }
}
