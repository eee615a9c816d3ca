// Stand-in for EasyFloat's OnDisplayHeight (not served by Maven Central), under the app's name.
package floatinterfaces;

public interface DisplayHeight {
}
