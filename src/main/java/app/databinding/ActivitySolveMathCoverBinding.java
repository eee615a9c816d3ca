/*
 * Binding for the maths puzzle cover screen; it adds no fields and passes the component and root
 * to RootBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySolveMathCoverBinding extends RootBinding {

    public ActivitySolveMathCoverBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
