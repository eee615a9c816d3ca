/*
 * Instance form of the static notification check, for callers that need an object.
 */
package permissioncheck;

public class NotificationPermissionChecker {

    public boolean isGranted() {
        return NotificationPermissionUtil.isGranted();
    }
}
