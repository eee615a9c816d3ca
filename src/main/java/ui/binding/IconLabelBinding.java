/*
 * Exposes the image view and text view that a generated data binding finds in its layout, handing
 * the binding component and root view on to the base binding class.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.databinding.BaseBinding;

public abstract class IconLabelBinding extends BaseBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconLabelBinding(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }
}
