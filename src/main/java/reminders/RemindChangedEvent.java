package reminders;

/** Posted after a reminder was added, edited or deleted, so reminder lists reload. */
public class RemindChangedEvent {
}
