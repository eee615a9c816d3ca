package decoder;

import com.google.android.exoplayer2.decoder.DecoderException;

import codec.InputBuffer;

/**
 * queueInputBuffer declares the base DecoderException rather than E, so an implementation may
 * throw any DecoderException there.
 */
public interface Decoder<I, O, E extends DecoderException> {

    /** 取出输入缓冲区 */
    I dequeueInputBuffer() throws E;

    /**
     * Queues a {@link InputBuffer} to the decoder.
     *
     * @param inputBuffer The input buffer to queue to the decoder.
     * @throws DecoderException If a decoder error has occurred.
     */
    void queueInputBuffer(InputBuffer inputBuffer) throws DecoderException;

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
