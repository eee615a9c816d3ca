// Stand-in for EasyFloat's OnAppFloatAnimator (not served by Maven Central), under the app's name.
package floatinterfaces;

public interface PopupAnimation {
}
