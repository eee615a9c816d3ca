// Stand-in for Firebase encoders' JSON DataEncoder (not served by Maven Central).
package encoders;

public final class JsonDataEncoder {
}
