// Stand-in for EasyFloat's DefaultAnimator: a float slides out to the left.
package floatanimator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.SidePattern;

import floatinterfaces.FloatAnimator;

public class DefaultFloatAnimator implements FloatAnimator {

    /**
     * Ignores sidePattern and always slides left, where EasyFloat picks the edge by side.
     */
    @Override
    public Animator exitAnim(final View view, final WindowManager.LayoutParams params, final WindowManager windowManager, SidePattern sidePattern) {
        ValueAnimator animator = ValueAnimator.ofInt(params.x, params.x - view.getWidth());
        animator.addUpdateListener(animation -> {
            params.x = (int) animation.getAnimatedValue();
            windowManager.updateViewLayout(view, params);
        });
        return animator;
    }
}
