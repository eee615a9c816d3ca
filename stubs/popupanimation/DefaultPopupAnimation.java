// Stand-in for EasyFloat's AppFloatDefaultAnimator (not served by Maven Central), under the app's name.
package popupanimation;

import floatinterfaces.PopupAnimation;

public class DefaultPopupAnimation implements PopupAnimation {
}
