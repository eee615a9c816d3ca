/*
 * Holds the root alone, tagged by RootBinding; it looks up no child views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWeatherSearchCityBinding extends RootBinding {

    public ItemWeatherSearchCityBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
