/*
 * Exposes the views of a search history layout as public final fields: a ConstraintLayout, a
 * search input, back, delete and search icons, and a TagContainerLayout. The constructor sets them
 * once, after BaseBinding has been initialised with the binding component, the root and 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.lujun.androidtagview.TagContainerLayout;

public abstract class AbstractSearchHistoryBinding extends BaseBinding {

    public final ConstraintLayout historyLayout;

    public final AppCompatEditText searchInput;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView deleteIcon;

    public final AppCompatImageView searchIcon;

    public final TagContainerLayout tagContainer;



    /**
     * The parameter searchEdit is stored in the field searchInput; the three AppCompatImageView
     * arguments are told apart only by position (back, delete, then search).
     */
    public AbstractSearchHistoryBinding(Object bindingComponent, View root, ConstraintLayout historyLayout, AppCompatEditText searchEdit, AppCompatImageView backIcon, AppCompatImageView deleteIcon, AppCompatImageView searchIcon, TagContainerLayout tagContainer) {
        super(bindingComponent, root, 0);

        this.historyLayout = historyLayout;
        this.searchInput = searchEdit;
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
        this.searchIcon = searchIcon;
        this.tagContainer = tagContainer;
    }

}
