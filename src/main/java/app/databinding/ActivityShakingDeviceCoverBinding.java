/*
 * Binding for the shake-to-dismiss cover screen; it adds nothing to RootBinding and swaps the
 * argument order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityShakingDeviceCoverBinding extends RootBinding {

    public ActivityShakingDeviceCoverBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
