/*
 * Passes the binding component and the root to RootBinding, and holds no child views of its own.
 */
package databinding;

import app.databinding.RootBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNoteEditColorBinding extends RootBinding {

    public ItemNoteEditColorBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
