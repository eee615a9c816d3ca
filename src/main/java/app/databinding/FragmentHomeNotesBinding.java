package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeNotesBinding extends RootBinding {

    public FragmentHomeNotesBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
