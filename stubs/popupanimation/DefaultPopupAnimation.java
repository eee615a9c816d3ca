// Stand-in for EasyFloat's AppFloatDefaultAnimator.
package popupanimation;

import floatinterfaces.PopupAnimation;

public class DefaultPopupAnimation implements PopupAnimation {
}
