// Stand-in for EasyFloat's OnInvokeView (not served by Maven Central), under the app's name: fills a float's view.
package floatinterfaces;

import android.view.View;

public interface InvokeView {

    void invoke(View view);
}
