package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySelectRemindTypeBinding extends RootBinding {

    public ActivitySelectRemindTypeBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
