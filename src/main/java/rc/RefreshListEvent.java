package rc;

/** Asks the reminder lists to reload. */
public class RefreshListEvent {
}
