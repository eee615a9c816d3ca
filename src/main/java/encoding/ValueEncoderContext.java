/*
 * Writes bare strings or booleans with no field names; each method returns a context so calls can
 * be chained.
 */
package encoding;

import java.io.IOException;

/**
 * {@link ValueEncoder}用于编码值的上下文。
 *
 */
public interface ValueEncoderContext {
    public ValueEncoderContext encodeString(String value) throws IOException;

    public ValueEncoderContext encodeBooleanValue(boolean value) throws IOException;
}
