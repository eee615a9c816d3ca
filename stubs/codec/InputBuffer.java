// Stand-in for ExoPlayer's DecoderInputBuffer, under the name the code uses.
package codec;

public class InputBuffer {
}
