// Stand-in for the tracker SDK's screen metrics (not served by Maven Central).
package display;

public final class ScreenMetrics {

    public static float density;
}
