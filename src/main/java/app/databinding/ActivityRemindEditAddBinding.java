package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRemindEditAddBinding extends RootBinding {

    public ActivityRemindEditAddBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
