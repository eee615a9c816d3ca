/*
 * Binding for the shared message dialog; it adds no fields to RootBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogCommonMsgBinding extends RootBinding {

    public DialogCommonMsgBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
