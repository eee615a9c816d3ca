// Stand-in for Glide's ResourceEncoder, under the package the code uses.
package load;

public interface ResourceEncoder<T> {
}
