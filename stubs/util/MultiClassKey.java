// Stand-in for Glide's MultiClassKey.
package util;

/**
 * Equality is by identity here; Glide's compares the held classes.
 */
public final class MultiClassKey {
}
