/*
 * Field-by-field writing target for encoders: each method takes a FieldDescriptor and a boolean,
 * long, int or object value, and returns a context so calls can be chained.
 */
package encoding;

import java.io.IOException;

/**
 * {@link ObjectEncoder}用于描述对象的上下文。
 *
 */
public interface ObjectEncoderContext {
    public ObjectEncoderContext encodeBoolean(FieldDescriptor fd, boolean value) throws IOException;

    public ObjectEncoderContext encodeLong(FieldDescriptor fd, long value) throws IOException;

    public ObjectEncoderContext encodeInt(FieldDescriptor fd, int value) throws IOException;

    public ObjectEncoderContext encodeObject(FieldDescriptor fd, Object value) throws IOException;

}
