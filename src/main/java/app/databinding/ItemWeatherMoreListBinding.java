/*
 * Keeps just the root view and its dataBinding tag; views are found elsewhere by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWeatherMoreListBinding extends RootBinding {

    public ItemWeatherMoreListBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
