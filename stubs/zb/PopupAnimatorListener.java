// Stand-in for EasyFloat's exit-animation listener.
package zb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class PopupAnimatorListener extends AnimatorListenerAdapter {

    private final PopupHolder holder;

    public PopupAnimatorListener(PopupHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.remove();
    }
}
