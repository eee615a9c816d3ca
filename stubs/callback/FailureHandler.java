// Stand-in for Play services tasks' OnFailureListener.
package callback;

public interface FailureHandler {

    void onFailure(Exception exception);
}
