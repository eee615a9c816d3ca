package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityClockAddBinding extends RootBinding {

    public ActivityClockAddBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
