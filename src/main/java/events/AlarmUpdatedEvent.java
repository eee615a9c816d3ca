package events;

/**
 * Posted after an alarm was stored, so alarm lists reload.
 */
public class AlarmUpdatedEvent {
}
