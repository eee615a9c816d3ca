package tasks;

/**
 * Note editor helper; kind says which of its jobs it does.
 */
public class RequestTask {
    public final int kind;

    public RequestTask(int kind) {
        this.kind = kind;
    }
}
