/*
 * Static null guards that throw NullPointerException with a message naming what was null; a
 * non-null value passes with no effect.
 */
package checks;

public final class NullChecks {

    public static void requireParameter(Object value, String name) {
        if (value == null) {
            // For example requireParameter(null, "view") throws with a message ending in
            // "parameter view".
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void requireValue(Object value, String expression) {
        if (value == null) {
            // requireValue(null, "x") throws "x must not be null"; the expression text goes in
            // unchanged.
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
