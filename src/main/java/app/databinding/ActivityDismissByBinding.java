/*
 * Binding for the dismiss method screen; it adds nothing to RootBinding and reorders the
 * constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDismissByBinding extends RootBinding {

    public ActivityDismissByBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
