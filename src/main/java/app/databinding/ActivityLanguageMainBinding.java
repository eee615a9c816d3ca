/*
 * Binding for the language screen; it holds no views beyond what RootBinding keeps from the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLanguageMainBinding extends RootBinding {

    public ActivityLanguageMainBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
