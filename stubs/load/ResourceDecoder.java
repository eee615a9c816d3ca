// Stand-in for Glide's ResourceDecoder.
package load;

public interface ResourceDecoder<T, Z> {
}
