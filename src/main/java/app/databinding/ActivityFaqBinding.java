/*
 * Binding for the FAQ screen, reached only through its root; it adds no fields to RootBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFaqBinding extends RootBinding {

    public ActivityFaqBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
