package util;

import java.util.Collection;

public class VipStatus {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
