package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeRemindV2Binding extends RootBinding {

    public FragmentHomeRemindV2Binding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
