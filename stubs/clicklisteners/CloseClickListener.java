// Stand-in for EasyFloat's DefaultDisplayHeight.
package clicklisteners;

import floatinterfaces.DisplayHeight;

public class CloseClickListener implements DisplayHeight {
}
