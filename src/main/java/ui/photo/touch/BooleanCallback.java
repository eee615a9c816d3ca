/*
 * Single-method contract returning a boolean from a no-argument canHandle query.
 */
package ui.photo.touch;

public interface BooleanCallback {
    boolean canHandle();
}
