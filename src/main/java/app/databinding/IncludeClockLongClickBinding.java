/*
 * Root-only binding; the base tags the root and has no bindings to execute or invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeClockLongClickBinding extends RootBinding {

    public IncludeClockLongClickBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
