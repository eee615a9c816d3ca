// Stand-in for Firebase datatransport's TransportContext.
package runtime;

public abstract class DeliveryContext {

    public static SimpleDeliveryContext.Builder builder() {
        return new SimpleDeliveryContext.Builder();
    }
}
