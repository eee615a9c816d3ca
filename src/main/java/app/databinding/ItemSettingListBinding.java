/*
 * Root-only binding; RootBinding tags the root so the binding can be found from it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemSettingListBinding extends RootBinding {

    public ItemSettingListBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
