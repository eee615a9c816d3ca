package event;

/**
 * The VIP status the billing controller found: "yes" or "no".
 */
public class VipStatusEvent {

    /**
     * Null until set. Compare with equals, not ==.
     */
    public String status;
}
