// Stand-in for EasyFloat's DefaultDisplayHeight (not served by Maven Central), under the app's name.
package clicklisteners;

import floatinterfaces.DisplayHeight;

public class CloseClickListener implements DisplayHeight {
}
