// Stand-in for Firebase datatransport's Encoding.
package transport;

public final class PayloadEncoding {

    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
