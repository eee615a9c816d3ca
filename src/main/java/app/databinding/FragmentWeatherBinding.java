package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentWeatherBinding extends RootBinding {

    public FragmentWeatherBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
