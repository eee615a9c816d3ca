/*
 * Binding for the genre track list screen; it keeps nothing beyond what RootBinding stores, taking
 * the root first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySoundGenresMusicListBinding extends RootBinding {

    public ActivitySoundGenresMusicListBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
