// Stand-in for Firebase Crashlytics' report file (not served by Maven Central).
package crashreport;

public final class FileEntry {

    public final String filename;
    public final byte[] contents;

    public FileEntry(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
