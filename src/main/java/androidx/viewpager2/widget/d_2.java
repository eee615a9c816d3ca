package androidx.viewpager2.widget;

import android.view.View;

/**
 * View binding of a plain included layout: it holds the include's root.
 */
public final class d_2 {

    public final View root;

    private d_2(View root) {
        this.root = root;
    }

    public static d_2 c(View root) {
        return new d_2(root);
    }
}
