// Stand-in for Google Play Billing's internal iterables helper zzz.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzz {

    /** The first element, or the default when there is none. */
    public static Object zza(Iterable iterable, Object defaultValue) {
        Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
