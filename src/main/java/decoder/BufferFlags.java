/*
 * Holds a sample's buffer flag bits and tests them; hasFlag is true only when every bit of the
 * mask is set.
 */
package decoder;

import com.google.android.exoplayer2.C;

public abstract class BufferFlags {

  /*
   * 缓冲区标志
   */
  public int flags;

  public final boolean hasFlag(int flag) {
    return (flags & flag) == flag;
  }

  /** 是否仅用于解码 */
  public final boolean isDecodeOnly() {
    return hasFlag(C.BUFFER_FLAG_DECODE_ONLY);
  }
}
