// Stand-in for Firebase datatransport's SynchronizationGuard (not served by Maven Central).
package sync;

public interface SyncGuard {

    interface CriticalSection {

        Object execute();
    }
}
