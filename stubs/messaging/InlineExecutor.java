// Stand-in for Firebase Messaging's direct Executor.
package messaging;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {

    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
