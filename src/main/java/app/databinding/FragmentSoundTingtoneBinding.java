/*
 * Keeps just the inflated root, which the RootBinding constructor tags with this binding; screens
 * find their own views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSoundTingtoneBinding extends RootBinding {

    public FragmentSoundTingtoneBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
