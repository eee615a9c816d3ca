/*
 * Binding that keeps only its layout's root; RootBinding tags that root with this object and runs
 * no bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeRemindBinding extends RootBinding {

    public FragmentHomeRemindBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
