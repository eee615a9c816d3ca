package callback;

public class RemindClickListener {

    public final Object owner;
    public final int kind;

    public RemindClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
