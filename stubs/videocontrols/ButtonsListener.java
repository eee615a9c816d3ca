// Stand-in for exomedia's VideoControlsButtonListener.
package videocontrols;

public interface ButtonsListener {

    /** True when the click was handled. */
    boolean onFastForwardClicked();

    boolean onRewindClicked();
}
