/*
 * Binding for the note unlock dialog; it holds no views beyond RootBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogNoteUnlockBinding extends RootBinding {

    public DialogNoteUnlockBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
