package decoder;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * queueInputBuffer declares the base DecoderException rather than E, so an implementation may
 * throw any DecoderException there.
 */
public interface Decoder<I, O, E extends DecoderException> {

    /** 取出输入缓冲区 */
    I dequeueInputBuffer() throws E;

    /**
     * Queues a {@link DecoderInputBuffer} to the decoder.
     *
     * @param inputBuffer The input buffer to queue to the decoder.
     * @throws DecoderException If a decoder error has occurred.
     */
    void queueInputBuffer(DecoderInputBuffer inputBuffer) throws DecoderException;

    /**
     * Dequeues a decoded output buffer.
     *
     * @return The output buffer.
     * @throws E If a decoding error has occurred.
     */
    O dequeueOutputBuffer() throws E;

    /** 刷新缓存 */
    void flush();

    /** 释放资源 */
    void release();
}
