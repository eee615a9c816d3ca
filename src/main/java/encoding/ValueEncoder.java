package encoding;

/**
 * {@link ObjectEncoder}用于值，使用仅限值的上下文进行编码。
 *
 */
public interface ValueEncoder<T> extends ObjectEncoder<T, ValueEncoderContext> {
}
