/*
 * Dismiss screen type for SolveMathPresenter, with no methods beyond DismissView's.
 */
package fc;

public interface SolveMathView extends DismissView {
}
