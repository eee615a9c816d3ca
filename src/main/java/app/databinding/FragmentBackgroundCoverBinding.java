/*
 * Binding for the background cover page; it adds nothing to RootBinding and swaps the argument
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentBackgroundCoverBinding extends RootBinding {

    public FragmentBackgroundCoverBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
