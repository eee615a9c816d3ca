/*
 * Root-only binding; RootBinding tags the root and has no pending work to execute.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WeatherLoadingBinding extends RootBinding {

    public WeatherLoadingBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
