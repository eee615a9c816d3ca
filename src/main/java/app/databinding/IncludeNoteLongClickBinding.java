package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeNoteLongClickBinding extends RootBinding {

    public IncludeNoteLongClickBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
