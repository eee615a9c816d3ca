package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with one icon and one text label.
 */
public abstract class IconLabelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconLabelBinding(Object obj, View root, AppCompatImageView icon, AppCompatTextView label) {
        // Zero local field ids are passed, so no observable fields are tracked.
        super(root, 0, obj);
        this.icon = icon;
        this.label = label;
    }
}
