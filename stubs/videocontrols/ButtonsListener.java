// Stand-in for exomedia's VideoControlsButtonListener (not served by Maven Central), under the name the code uses.
package videocontrols;

public interface ButtonsListener {

    /** True when the click was handled. */
    boolean onFastForwardClicked();

    boolean onRewindClicked();
}
