// Stand-in for Firebase's LibraryVersion (not served by Maven Central).
package platforminfo;

public abstract class LibraryInfo {
}
