package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeClockBinding extends RootBinding {

    public FragmentHomeClockBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
