// Stand-in for Firebase datatransport's SynchronizationGuard.
package sync;

public interface SyncGuard {

    interface CriticalSection {

        Object execute();
    }
}
