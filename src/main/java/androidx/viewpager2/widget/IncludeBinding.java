package androidx.viewpager2.widget;

import android.view.View;

/**
 * View binding of a plain included layout: it holds the include's root.
 */
public final class IncludeBinding {

    public final View root;

    private IncludeBinding(View root) {
        this.root = root;
    }

    /**
     * Looks nothing up, so any view can serve as the root.
     */
    public static IncludeBinding bind(View root) {
        return new IncludeBinding(root);
    }
}
