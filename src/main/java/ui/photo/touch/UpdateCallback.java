/*
 * Single-method contract whose no-argument onUpdate returns nothing.
 */
package ui.photo.touch;

public interface UpdateCallback {
    void onUpdate();
}
