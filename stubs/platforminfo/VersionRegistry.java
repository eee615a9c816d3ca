// Stand-in for Firebase's GlobalLibraryVersionRegistrar.
package platforminfo;

public final class VersionRegistry {

    /** The one registry, made on first use. */
    public static volatile VersionRegistry instance;
}
