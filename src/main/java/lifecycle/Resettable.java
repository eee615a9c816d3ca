/*
 * Declares one method, reset, with no arguments and no result.
 */
package lifecycle;

public interface Resettable {

    void reset();
}
