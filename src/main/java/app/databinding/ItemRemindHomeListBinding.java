/*
 * Root-only binding: the RootBinding constructor tags the root and every binding hook is empty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemRemindHomeListBinding extends RootBinding {

    public ItemRemindHomeListBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
