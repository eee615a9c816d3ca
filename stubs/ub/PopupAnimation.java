// Stand-in for EasyFloat's OnFloatAnimator (not served by Maven Central), under the app's name.
package ub;

import android.animation.Animator;
import android.view.View;
import android.view.WindowManager;

public interface PopupAnimation {

    Animator exitAnim(View view, WindowManager.LayoutParams params, WindowManager windowManager, int sidePattern);
}
