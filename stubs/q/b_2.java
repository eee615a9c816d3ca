// Stand-in for androidx.collection's ArrayMap under the R8 name the code uses.
package q;

import androidx.collection.ArrayMap;

public class b_2<K, V> extends ArrayMap<K, V> {
}
