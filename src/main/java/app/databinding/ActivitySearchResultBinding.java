package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySearchResultBinding extends RootBinding {

    public ActivitySearchResultBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
