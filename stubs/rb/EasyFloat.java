// Stand-in for EasyFloat: a float view added through WindowManager.
package rb;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.lzf.easyfloat.widget.appfloat.ParentFrameLayout;

import floating.PopupConfig;
import util.AppLog;
import zb.PopupHolder;
import zb.PopupManager;

public class EasyFloat {

    public static boolean initialized;

    public static class Builder {

        public final Context context;
        public final PopupConfig config = new PopupConfig();

        public Builder(Context context) {
            this.context = context;
        }

        public void onCreateFailed(String reason) {
            AppLog.log("EasyFloat, " + reason);
        }

        /**
         * Adds the view at once with no overlay-permission check or request, which EasyFloat makes
         * before showing a float.
         */
        public void createAppFloat() {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    config.widthMatch ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT,
                    config.heightMatch ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            params.gravity = config.gravity;
            ParentFrameLayout frameLayout = new ParentFrameLayout(context);
            LayoutInflater.from(context).inflate(config.layoutId, frameLayout, true);
            if (config.invokeView != null) {
                config.invokeView.invoke(frameLayout);
            }
            windowManager.addView(frameLayout, params);
            config.layoutView = frameLayout;
            PopupManager.windows.put(config.floatTag, new PopupHolder(config, windowManager, params, frameLayout));
        }
    }
}
