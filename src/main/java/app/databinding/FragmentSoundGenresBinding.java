/*
 * Holds only the root view; the RootBinding base sets the root's dataBinding tag and reports no
 * pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSoundGenresBinding extends RootBinding {

    public FragmentSoundGenresBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
