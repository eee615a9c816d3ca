// Stand-in for EasyFloat's FloatConfig (not served by Maven Central), under the app's name.
package tb;

import android.view.View;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashSet;
import java.util.Set;

import kotlin.Pair;
import ub.PopupAnimation;

public class PopupConfig {

    public Integer layoutId;
    public View layoutView;
    public String floatTag;
    public boolean dragEnable = true;
    public boolean isAnimating;
    public int sidePattern;
    public ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
    public boolean widthMatch;
    public boolean heightMatch;
    public int gravity;
    public Pair<Integer, Integer> offsetPair = new Pair<>(0, 0);
    public Pair<Integer, Integer> locationPair = new Pair<>(0, 0);
    public OnInvokeView invokeView;
    public PopupAnimation floatAnimator;
    public final Set<String> filterSet = new HashSet<>();
}
