package bh;

/**
 * The base of the holders that keep one ad slot's state.
 */
public abstract class BaseAdHolder {
}
