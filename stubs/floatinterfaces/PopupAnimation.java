// Stand-in for EasyFloat's OnAppFloatAnimator.
package floatinterfaces;

public interface PopupAnimation {
}
