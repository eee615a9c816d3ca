// Stand-in for Firebase encoders' JSON DataEncoder.
package encoders;

public final class JsonDataEncoder {
}
