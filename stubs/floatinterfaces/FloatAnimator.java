// Stand-in for EasyFloat's OnFloatAnimator.
package floatinterfaces;

import android.animation.Animator;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.SidePattern;

/**
 * Lacks the enterAnim of EasyFloat's interface.
 */
public interface FloatAnimator {

    Animator exitAnim(View view, WindowManager.LayoutParams params, WindowManager windowManager, SidePattern sidePattern);
}
