/*
 * Callback contract with one no-argument onTrigger method returning nothing.
 */
package ui.photo.touch;

public interface ActionCallback {
    void onTrigger();
}
