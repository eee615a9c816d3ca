// Stand-in for the tracker SDK's log.
package tracker;

public final class TrackerLog {

    public interface MessageSupplier {

        String describe();
    }
}
