// Stand-in for Google User Messaging Platform's FormError.
package consent;

public class FormError {
}
