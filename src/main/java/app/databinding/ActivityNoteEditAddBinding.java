package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNoteEditAddBinding extends RootBinding {

    public ActivityNoteEditAddBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
