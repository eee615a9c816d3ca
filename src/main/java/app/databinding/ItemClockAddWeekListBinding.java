/*
 * Root-only binding whose views, if any are needed, are looked up by the screen itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemClockAddWeekListBinding extends RootBinding {

    public ItemClockAddWeekListBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
