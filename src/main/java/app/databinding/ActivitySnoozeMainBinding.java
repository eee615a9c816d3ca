package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySnoozeMainBinding extends RootBinding {

    public ActivitySnoozeMainBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
