/*
 * Holds the root alone; RootBinding tags it and reports that nothing is ever pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAdBinding extends RootBinding {

    public ItemAdBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
