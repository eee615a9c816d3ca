package decoder;

public abstract class BufferFlags {

  /*
   * 缓冲区标志
   */
  public int flags;

  public final boolean hasFlag(int flag) {
    // True only when every bit of flag is set, so a flag of 0 always matches.
    return (flags & flag) == flag;
  }

  /** 是否仅用于解码 */
  public final boolean isDecodeOnly() {
    return hasFlag(Integer.MIN_VALUE);
  }
}
