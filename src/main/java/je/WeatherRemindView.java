package je;

/**
 * The weather alert settings screen, as its presenter sees it.
 */
public interface WeatherRemindView {
}
