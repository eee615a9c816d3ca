/*
 * Single-method interface whose refresh() takes no arguments and returns nothing.
 */
package consent;

public interface Reloadable {
    void refresh();
}
