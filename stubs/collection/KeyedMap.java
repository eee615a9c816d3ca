// Stand-in for androidx.collection's ArrayMap.
package collection;

import androidx.collection.ArrayMap;

public class KeyedMap<K, V> extends ArrayMap<K, V> {
}
