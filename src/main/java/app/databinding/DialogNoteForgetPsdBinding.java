/*
 * Binding for the forgotten note password dialog; it adds nothing to RootBinding and takes the
 * root first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogNoteForgetPsdBinding extends RootBinding {

    public DialogNoteForgetPsdBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
