/*
 * Binding for the slide cover screen; its views are reached only through the root given to
 * RootBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySlideOnCoverBinding extends RootBinding {

    public ActivitySlideOnCoverBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
