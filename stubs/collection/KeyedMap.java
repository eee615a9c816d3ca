// Stand-in for androidx.collection's ArrayMap, under the name the code uses.
package collection;

import androidx.collection.ArrayMap;

public class KeyedMap<K, V> extends ArrayMap<K, V> {
}
