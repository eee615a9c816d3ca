/*
 * Adds nothing to NotesItemBaseBinding, which looks up the title, content and long-click layer
 * from the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNotesUnlockListBinding extends NotesItemBaseBinding {

    public ItemNotesUnlockListBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
