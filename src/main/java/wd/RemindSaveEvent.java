package wd;

/** Posted when a reminder fires or is saved, so lists show its new state. */
public class RemindSaveEvent {

    public final String id;
    public final String title;
    public final String content;

    public RemindSaveEvent(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }
}
