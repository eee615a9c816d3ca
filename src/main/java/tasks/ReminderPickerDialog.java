package tasks;

/**
 * Note editor helper; kind says which of its jobs it does.
 */
public class ReminderPickerDialog {
    public final int kind;

    public ReminderPickerDialog(int kind) {
        this.kind = kind;
    }
}
