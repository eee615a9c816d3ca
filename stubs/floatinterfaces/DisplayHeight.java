// Stand-in for EasyFloat's OnDisplayHeight.
package floatinterfaces;

public interface DisplayHeight {
}
