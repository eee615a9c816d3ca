package remindsync;

/** Posted when a reminder was saved, with its date (month 1 to 12). */
public class RemindSaveEvent {

    public final int year;
    public final int month;
    public final int day;

    public RemindSaveEvent(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
