/*
 * Groups the per-sample values that a MediaCodec.CryptoInfo needs for decryption. On API 24 and
 * above, PatternHolder writes the encrypted and clear block pattern into that same CryptoInfo
 * object.
 */
package decoder;

import android.media.MediaCodec;

import com.google.android.exoplayer2.util.Util;

public final class CryptoInputBuffer {

  /** 加密信息 */
  public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

  /** 初始向量 */
  public byte[] iv;

  /** 密匙 */
  public byte[] key;

  /** 各子样本加密字节数 */
  public int[] encryptedDataSizes;

  /** 各子样本明文字节数 */
  public int[] clearDataSizes;

  /** 子样本数量 */
  public int subSampleCount;

  /** 加密形式 */
  public int cryptoMode;

  /** 加密模式，仅 API 24 及以上创建 */
  public final PatternHolder patternHolder =
      Util.SDK_INT >= 24 ? new PatternHolder(cryptoInfo) : null;

  /** 加密块数 */
  public int patternBlocksEncrypted;

  /** 明文块数 */
  public int patternBlocksClear;

  public static final class PatternHolder {

    public final MediaCodec.CryptoInfo cryptoInfo;

    public final MediaCodec.CryptoInfo.Pattern pattern;

    public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
      this.cryptoInfo = cryptoInfo;
      pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Reuses the holder's single Pattern object: it sets the block counts on it and then hands it
     * to the shared CryptoInfo. Passing a null holder throws.
     */
    public static void setPattern(PatternHolder holder, int blocksEncrypted, int blocksClear) {
      holder.pattern.set(blocksEncrypted, blocksClear);
      holder.cryptoInfo.setPattern(holder.pattern);
    }
  }
}
