package events;

/**
 * Posted once the notification, overlay and battery permissions are all granted.
 */
public class PermissionGrantedEvent {
}
