// Stand-in for Firebase's LibraryVersion.
package platforminfo;

public abstract class LibraryInfo {
}
