package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import alarmclock.note.clock.droom.R;

/**
 * A row of the notes list: its title, its content (none on a locked row) and the long-click layer.
 */
public abstract class NotesItemBaseBinding extends RootBinding {

    public final TextView tvTitle;
    public final TextView tvContent;
    public final IncludeNoteLongClickBinding longClickLayout;

    protected NotesItemBaseBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        tvTitle = root.findViewById(R.id.tvTitle);
        // On a locked row whose layout has no tvContent this stays null, so callers must check it.
        tvContent = root.findViewById(R.id.tvContent);
        // Built directly, which sets the include's own tag; RootBinding calls setTag on the view,
        // so a row without longClickLayout fails here.
        longClickLayout = new IncludeNoteLongClickBinding(root.findViewById(R.id.longClickLayout), bindingComponent);
    }
}
