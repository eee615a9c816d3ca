package permissionview;

import reminderview.NoteReminderView;

/**
 * The permission pages' name for NoteReminderView.
 */
public interface PermissionView extends NoteReminderView {
}
