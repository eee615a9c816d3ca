/*
 * Binding for the background cover screen; the constructor takes the root first and passes both
 * arguments to RootBinding in swapped order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityBackgroundCoverBinding extends RootBinding {

    public ActivityBackgroundCoverBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
