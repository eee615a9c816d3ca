// Stand-in for the tracker SDK's screen metrics.
package display;

public final class ScreenMetrics {

    public static float density;
}
