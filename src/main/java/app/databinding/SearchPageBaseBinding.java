/*
 * Base binding for a search page that holds its back icon, search field, search icon, result list
 * and failure view as final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchPageBaseBinding extends BaseBinding {
  public final AppCompatImageView backIcon;

  public final RecyclerView recyclerView;

  public final AppCompatEditText searchEdit;

  public final AppCompatImageView searchIcon;

  public final LinearLayout failureView;

  /**
   * The parameter order (failure view, field, back icon, search icon, list) differs from the field
   * order, and subclasses must pass their arguments in this parameter order.
   */
  public SearchPageBaseBinding(Object _bindingComponent, View _root, LinearLayout failureView,
      AppCompatEditText searchEdit, AppCompatImageView backIcon, AppCompatImageView searchIcon,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.failureView = failureView;
    this.searchEdit = searchEdit;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.recyclerView = recyclerView;
  }
}
