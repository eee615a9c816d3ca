package encoding;

/**
 * {@link ObjectEncoder}用于结构化数据格式，使用{@link ObjectEncoderContext}按字段编码。
 *
 * @see ObjectEncoder
 */
public interface StructEncoder<T> extends ObjectEncoder<T, ObjectEncoderContext> {
}
