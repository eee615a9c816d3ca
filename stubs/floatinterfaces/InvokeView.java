// Stand-in for EasyFloat's OnInvokeView: fills a float's view.
package floatinterfaces;

import android.view.View;

public interface InvokeView {

    void invoke(View view);
}
