package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNotesUnlockListBinding extends RootBinding {

    public ItemNotesUnlockListBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
