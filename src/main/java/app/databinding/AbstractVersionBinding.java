/*
 * Holds a RecyclerView and a version TextView from a version layout as public final fields,
 * assigned once in the constructor after BaseBinding is set up with the component, the root and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractVersionBinding extends BaseBinding {

    public final RecyclerView recyclerView;

    public final TextView versionText;



    public AbstractVersionBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView versionText) {
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;
        this.versionText = versionText;
    }

}
