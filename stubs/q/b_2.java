// Stand-in for androidx.collection's ArrayMap.
package q;

import androidx.collection.ArrayMap;

public class b_2<K, V> extends ArrayMap<K, V> {
}
