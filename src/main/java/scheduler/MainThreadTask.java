package scheduler;

/**
 * Run on the main thread for each time an edit took off a reminder: saving the edit re-arms the
 * reminder for the times it keeps, so there is nothing left to undo.
 */
public class MainThreadTask implements Runnable {

    /**
     * Does nothing when run, so posting it has no effect.
     */
    @Override
    public void run() {
    }
}
