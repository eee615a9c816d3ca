/*
 * Marker type over DismissView; it declares no methods of its own.
 */
package fc;

public interface SlideOnScreenView extends DismissView {
}
