// Stand-in for a library's outlined StringBuilder helper (not served by Maven Central).
package common;

public final class StringUtil {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
