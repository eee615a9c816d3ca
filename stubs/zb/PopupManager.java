// Stand-in for EasyFloat's FloatingWindowManager (not served by Maven Central), under the app's name: the shown floats by tag.
package zb;

import java.util.concurrent.ConcurrentHashMap;

public class PopupManager {

    public static final ConcurrentHashMap<String, PopupHolder> windows = new ConcurrentHashMap<>();
}
