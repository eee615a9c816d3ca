/*
 * Binding for the overlay permission dialog; its views are reached only through the root kept by
 * RootBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogFloatPermissionBinding extends RootBinding {

    public DialogFloatPermissionBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
