/*
 * Keeps only the root view, tagged by RootBinding; it binds no variables and finds no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLanguageMainBinding extends RootBinding {

    public ItemLanguageMainBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
