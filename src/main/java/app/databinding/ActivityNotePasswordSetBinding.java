package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNotePasswordSetBinding extends RootBinding {

    /**
     * Binds only the root; no child views are kept as fields.
     */
    public ActivityNotePasswordSetBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
