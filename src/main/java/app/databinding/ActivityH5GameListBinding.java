/*
 * Binding for the game list screen; all of its views are reached through the root passed to
 * RootBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityH5GameListBinding extends RootBinding {

    public ActivityH5GameListBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
