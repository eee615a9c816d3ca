/*
 * Dismiss screen that ShakingDevicePresenter drives; it adds nothing to DismissView's two methods.
 */
package fc;

public interface ShakingDeviceView extends DismissView {
}
