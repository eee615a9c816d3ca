// Stand-in for Google User Messaging Platform's FormError (not served by Maven Central), in the package the app's consent listeners use.
package consent;

public class FormError {
}
