/*
 * Single-method callback whose execute() takes no arguments and returns nothing.
 */
package consent;

public interface Action {
     void execute();
}
