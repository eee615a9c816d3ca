// Stand-in for EasyFloat's FloatingWindowManager: the shown floats by tag.
package zb;

import java.util.concurrent.ConcurrentHashMap;

public class PopupManager {

    public static final ConcurrentHashMap<String, PopupHolder> windows = new ConcurrentHashMap<>();
}
