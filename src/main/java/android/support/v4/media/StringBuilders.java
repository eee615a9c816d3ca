/*
 * Starts a StringBuilder holding the given text; a null start throws.
 */
package android.support.v4.media;

public class StringBuilders {

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
