/*
 * Root-only binding: no views are looked up, and execute, invalidate and pending checks in
 * RootBinding do nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSoundMusicListBinding extends RootBinding {

    public FragmentSoundMusicListBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
