// Stand-in for EasyFloat's OnInvokeView (not served by Maven Central): fills a float's view.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {

    void invoke(View view);
}
