package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemMainClockListActiveBinding extends RootBinding {

    public ItemMainClockListActiveBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
