/*
 * Binding for the subscription screen; all of its views are reached only through the root held by
 * RootBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySubscribeBinding extends RootBinding {

    public ActivitySubscribeBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
