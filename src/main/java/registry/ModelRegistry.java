/*
 * Keeps registry entries, each linking a source class, a result class and a decoder. Entries sit
 * in lists grouped under string keys, and the keys are remembered in the order they were first
 * used.
 */
package registry;

import load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelRegistry {

    public final ArrayList keys = new ArrayList();

    public final HashMap entriesByKey = new HashMap();

    /**
     * Registers the key on first use and creates its list lazily. The live list is returned, so
     * callers add entries to it directly.
     */
    public final synchronized List<RegistryEntry<?, ?>> getBucket(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List list = (List) entriesByKey.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entriesByKey.put(key, list);
        }
        return list;
    }

    /**
     * Walks the keys in first-use order and collects each result class whose entry accepts
     * fromClass and yields a subtype of toClass, skipping duplicates. For example, an
     * Object-to-String entry matches fromClass Integer and toClass CharSequence, giving String.
     */
    public final synchronized ArrayList getTargetClasses(Class fromClass, Class toClass) {
        ArrayList result = new ArrayList<>();
        for (String key : (ArrayList<String>) keys) {
            List entries = (List) entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (RegistryEntry entry : (List<RegistryEntry>) entries) {
                if (entry.from.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.to)
                        && !result.contains(entry.to)) {
                    result.add(entry.to);
                }
            }
        }
        return result;
    }

    public static final class RegistryEntry<T, R> {
        public final Class<T> from;
        public final Class<R> to;
        public final ResourceDecoder<T, R> transcoder;

        public RegistryEntry(Class<T> from, Class<R> to, ResourceDecoder<T, R> transcoder) {
            this.from = from;
            this.to = to;
            this.transcoder = transcoder;
        }
    }
}
