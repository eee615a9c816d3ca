// Stand-in for the tracker SDK's click event (not served by Maven Central).
package tracker;

public final class ClickEvent {

    public float touchX;

    public float touchY;
}
