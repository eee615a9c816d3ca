// Stand-in for Play services tasks' OnFailureListener (not served by Maven Central), under the name the code uses.
package callback;

public interface FailureHandler {

    void onFailure(Exception exception);
}
