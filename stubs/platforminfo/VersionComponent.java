// Stand-in for Firebase's LibraryVersionComponent.
package platforminfo;

import android.content.Context;

public final class VersionComponent {

    /** Reads a library version from the app's context. */
    public interface Extractor {

        String extract(Context context);
    }
}
