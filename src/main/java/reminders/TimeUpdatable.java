package reminders;

/** A screen that shows the current time. */
public interface TimeUpdatable {

    /**
     * No time is passed in; implementations read the current time themselves.
     */
    void updateTime();
}
