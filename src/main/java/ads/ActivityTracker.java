package ads;

/**
 * The one tracker of the screens ads may show on.
 */
public class ActivityTracker {

    /**
     * Public and never set here; whoever assigns it supplies the one instance.
     */
    public static ActivityTracker instance;
}
