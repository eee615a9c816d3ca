/*
 * Base binding for a scrolling page: a framed root, left and right LinearLayouts, two
 * RecyclerViews and a NestedScrollView. The constructor stores them all as final fields and passes
 * 0 to BaseBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollPageBaseBinding extends BaseBinding {
  public final RecyclerView firstRecyclerView;

  public final LinearLayout leftLayout;

  public final NestedScrollView rootView;

  public final FrameLayout rootViewLayout;

  public final LinearLayout rightLayout;

  public final RecyclerView secondRecyclerView;

  /**
   * This field is not final and the constructor does not set it, so it stays null until some
   * caller assigns it.
   */
  public View loadingView;

  public ScrollPageBaseBinding(Object _bindingComponent, View _root, FrameLayout rootViewLayout,
      LinearLayout leftLayout, LinearLayout rightLayout, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, NestedScrollView rootView) {
    super(_bindingComponent, _root, 0);
    this.rootViewLayout = rootViewLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.rootView = rootView;
  }
}
