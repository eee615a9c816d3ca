// Stand-in for the tracker SDK's config.
package tracker;

public final class TrackerConfig {

    public static final class Options {
        public Extra extra;
    }

    public static final class Extra {
        public String value;
    }

    private final boolean enabled;
    private final Options options;

    public TrackerConfig(boolean enabled, Options options) {
        this.enabled = enabled;
        this.options = options;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Options getOptions() {
        return options;
    }
}
