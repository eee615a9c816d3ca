package clockadd;

/**
 * The alarm add screen as its presenter sees it.
 */
public interface ClockAddView {
}
