// Stand-in for Glide's MultiClassKey, under the name the code uses.
package util;

public final class EditClickListener {
}
