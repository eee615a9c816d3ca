// Stand-in for the tracker SDK's click event.
package tracker;

public final class ClickEvent {

    public float touchX;

    public float touchY;
}
