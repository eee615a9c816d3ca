// Stand-in for Google Play Billing's internal immutable list zzu.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzu {

    public static <E> List<E> zzl() {
        return Collections.emptyList();
    }
}
