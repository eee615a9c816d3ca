// Stand-in for Firebase datatransport's TransportContext (not served by Maven Central).
package runtime;

public abstract class DeliveryContext {
}
