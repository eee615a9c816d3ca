/*
 * Binding for the online background cover page; its views are reached only through the root passed
 * to RootBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentBackgroundCoverNetworkBinding extends RootBinding {

    public FragmentBackgroundCoverNetworkBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
