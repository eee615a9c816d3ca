/*
 * Holds only its root; executeBindings, invalidateAll and hasPendingBindings come as no-ops from
 * RootBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemRemindSelectTypeBinding extends RootBinding {

    public ItemRemindSelectTypeBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
