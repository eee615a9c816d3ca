/*
 * Type for a consent form, with a nested callback whose onResult() takes no arguments.
 */
package consent;

public interface ConsentForm {

    public interface Callback {
        void onResult();
    }
}
