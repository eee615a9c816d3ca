// Stand-in for Firebase's FirebaseApp.
package appcore;

public final class AppInstance {

    private final String key;

    public AppInstance(String key) {
        this.key = key;
    }

    /** The key the app's stored data is kept under. */
    public String getKey() {
        return key;
    }
}
