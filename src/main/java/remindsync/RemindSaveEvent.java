package remindsync;

/**
 * Posted when a reminder was saved, with its date (month 1 to 12), or when it fired, with its id,
 * title and content, so lists show its new state.
 */
public class RemindSaveEvent {

    public int year;
    public int month;
    public int day;

    public String id;
    public String title;
    public String content;

    /**
     * Date form: id, title and content stay null.
     */
    public RemindSaveEvent(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Fired form: year, month and day stay 0.
     */
    public RemindSaveEvent(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }
}
