package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNotesLockListBinding extends NotesItemBaseBinding {

    /**
     * All row fields come from NotesItemBaseBinding; this adds none.
     */
    public ItemNotesLockListBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
