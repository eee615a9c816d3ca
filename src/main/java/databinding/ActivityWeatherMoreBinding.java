/*
 * Data binding holder that looks up no child views and only passes the component and the root view
 * to RootBinding.
 */
package databinding;

import app.databinding.RootBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWeatherMoreBinding extends RootBinding {

    public ActivityWeatherMoreBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
