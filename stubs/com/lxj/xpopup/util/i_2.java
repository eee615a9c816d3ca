// Stand-in for XPopup's XPopupUtils: n is the screen height.
package com.lxj.xpopup.util;

import android.content.Context;

public final class i_2 {

    public static int n(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
