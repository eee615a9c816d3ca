/*
 * Binding for the sound home screen; it adds nothing to RootBinding and passes its two arguments
 * in swapped order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySoundHomeBinding extends RootBinding {

    public ActivitySoundHomeBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
