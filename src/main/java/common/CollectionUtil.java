/*
 * Emptiness check for any collection, handed whole to VipStatus.isEmpty.
 */
package common;

import java.util.Collection;

import util.VipStatus;

public final class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return VipStatus.isEmpty(collection);
    }
}
