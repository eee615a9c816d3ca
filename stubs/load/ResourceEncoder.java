// Stand-in for Glide's ResourceEncoder.
package load;

public interface ResourceEncoder<T> {
}
