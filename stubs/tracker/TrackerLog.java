// Stand-in for the tracker SDK's log (not served by Maven Central).
package tracker;

public final class TrackerLog {

    public interface MessageSupplier {

        String describe();
    }
}
