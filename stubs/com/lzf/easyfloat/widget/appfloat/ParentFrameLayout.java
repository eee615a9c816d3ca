// Stand-in for EasyFloat's ParentFrameLayout: the root of an app float.
package com.lzf.easyfloat.widget.appfloat;

import android.content.Context;
import android.widget.FrameLayout;

public class ParentFrameLayout extends FrameLayout {

    public ParentFrameLayout(Context context) {
        super(context);
    }
}
