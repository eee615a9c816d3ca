// Stand-in for EasyFloat's DefaultDisplayHeight.
package clicklisteners;

import floatinterfaces.DisplayHeight;

public class DefaultDisplayHeight implements DisplayHeight {
}
