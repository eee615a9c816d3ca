/*
 * Binding that keeps only the root, which RootBinding tags with this object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutCommonTopBinding extends RootBinding {

    public LayoutCommonTopBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
