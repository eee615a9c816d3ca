/*
 * Root-only binding; the base class tags the root and never has pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWeatherRemindBinding extends RootBinding {

    public ItemWeatherRemindBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
