/*
 * Holds pairs of a data class and its Encoder in a public list that callers fill and search
 * themselves.
 */
package registry;

import load.Encoder;

import java.util.ArrayList;

public final class EncoderRegistry {

    public final ArrayList entries = new ArrayList();

    public static final class EncoderEntry<T> {
        public final Class<T> type;
        public final Encoder<T> encoder;

        public EncoderEntry(Class<T> type, Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
