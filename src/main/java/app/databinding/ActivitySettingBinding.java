/*
 * Binding for the settings screen; it has no view fields beyond RootBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySettingBinding extends RootBinding {

    public ActivitySettingBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
