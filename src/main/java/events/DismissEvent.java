package events;

/**
 * Posted when the ringing alarm is snoozed: its dismiss screen closes.
 */
public class DismissEvent {
}
