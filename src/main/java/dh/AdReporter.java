package dh;

/**
 * The one reporter of ad loads.
 */
public class AdReporter {

    private static AdReporter instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized AdReporter getInstance() {
        if (instance == null) {
            instance = new AdReporter();
        }
        return instance;
    }
}
