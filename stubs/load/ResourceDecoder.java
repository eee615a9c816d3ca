// Stand-in for Glide's ResourceDecoder, under the package the code uses.
package load;

public interface ResourceDecoder<T, Z> {
}
