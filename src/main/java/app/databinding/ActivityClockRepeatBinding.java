package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityClockRepeatBinding extends RootBinding {

    public ActivityClockRepeatBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
