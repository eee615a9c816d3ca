// Stand-in for the tracker SDK's feature checks.
package tracker;

public final class FeatureGate {

    /** Whether a feature may run under the config. */
    public interface Check {

        boolean isEligible(TrackerConfig config);
    }
}
