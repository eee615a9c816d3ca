// Stand-in for ExoPlayer's DecoderInputBuffer.
package codec;

public class InputBuffer {
}
