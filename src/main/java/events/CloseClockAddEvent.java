package events;

/**
 * Posted to close the alarm add screen.
 */
public class CloseClockAddEvent {
}
