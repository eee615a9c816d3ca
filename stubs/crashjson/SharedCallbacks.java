// Stand-in for Firebase's Continuation lambda.
package crashjson;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class SharedCallbacks implements Continuation {

    public final int kind;

    public SharedCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores the task and always gives null.
     */
    @Override
    public Object then(Task task) {
        return null;
    }
}
