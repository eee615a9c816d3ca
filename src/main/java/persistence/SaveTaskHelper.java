package persistence;

/**
 * What a save task reports to the screen that started it.
 */
public class SaveTaskHelper {

    /**
     * The screen implements this; onSaveResult receives an Object, so the Boolean has to be cast.
     */
    public interface SaveResultCallback {
        void onStart();

        /** The save is done; the result is a Boolean. */
        void onSaveResult(Object result);

        /** Nothing was saved; the screen may try again. */
        void onSaveCancelled();
    }
}
