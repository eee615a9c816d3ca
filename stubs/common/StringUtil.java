// Stand-in for a library's outlined StringBuilder helper.
package common;

public final class StringUtil {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
