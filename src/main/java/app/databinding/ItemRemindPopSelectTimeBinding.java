/*
 * Keeps the inflated root, tagged with this binding by RootBinding; no views are looked up here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemRemindPopSelectTimeBinding extends RootBinding {

    public ItemRemindPopSelectTimeBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
