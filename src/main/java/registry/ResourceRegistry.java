/*
 * Stores resource classes paired with a ResourceEncoder in a public list, searched in insertion
 * order.
 */
package registry;

import load.ResourceEncoder;

import java.util.ArrayList;

public final class ResourceRegistry {

    public final ArrayList entries = new ArrayList();

    /**
     * Returns the encoder of the first entry whose class is resourceClass or a supertype of it, so
     * registration order decides between matches; returns null when nothing matches.
     */
    public final synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> resourceClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            ResourceEntry entry = (ResourceEntry) entries.get(i);
            if (entry.type.isAssignableFrom(resourceClass)) {
                return entry.encoder;
            }
        }
        return null;
    }

    public static final class ResourceEntry<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> encoder;

        public ResourceEntry(Class<T> type, ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
