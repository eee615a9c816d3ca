/*
 * Base binding for a page made of a LinearLayout container and a RecyclerView. The constructor
 * sets both once as final fields and passes 0 to BaseBinding as its third argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBaseBinding extends BaseBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public RecyclerPageBaseBinding(Object _bindingComponent, View _root, LinearLayout container,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
