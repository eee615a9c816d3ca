/*
 * Single-method contract whose no-argument onReset returns nothing.
 */
package ui.photo.touch;

public interface ResetCallback {
    void onReset();
}
