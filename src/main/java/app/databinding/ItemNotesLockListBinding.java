package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNotesLockListBinding extends RootBinding {

    public ItemNotesLockListBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
