package dd;

/**
 * Closes the ringing alarm's screen.
 */
public class InitTokenEvent {
}
