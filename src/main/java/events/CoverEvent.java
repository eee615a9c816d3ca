package events;

/**
 * The dismiss screen chosen on a cover preview.
 */
public class CoverEvent {

    public final int coverId;

    /**
     * The field is final, so a posted event's cover id cannot change while subscribers receive it.
     */
    public CoverEvent(int coverId) {
        this.coverId = coverId;
    }
}
