/*
 * Binds a root view without child lookups; the constructor passes its two arguments to RootBinding
 * in reverse order.
 */
package databinding;

import app.databinding.RootBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemMainClockListDismisBinding extends RootBinding {

    public ItemMainClockListDismisBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
