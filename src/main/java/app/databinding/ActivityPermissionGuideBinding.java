package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPermissionGuideBinding extends RootBinding {

    public ActivityPermissionGuideBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
