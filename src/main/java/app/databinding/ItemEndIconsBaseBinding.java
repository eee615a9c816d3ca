/*
 * Base binding for a bar with a start icon and two end icons. The constructor stores each icon
 * twice, once under a position name and once under a role name, so both names refer to the same
 * view object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEndIconsBaseBinding extends BaseBinding {
  public final AppCompatImageView baseStartIv;

  public final AppCompatImageView ivEnd1;

  public final AppCompatImageView ivEnd2;

  /** The same icons as the reminder detail's title bar uses them. */
  public final AppCompatImageView closeButton;

  public final AppCompatImageView editButton;

  public final AppCompatImageView deleteButton;

  public ItemEndIconsBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView baseStartIv, AppCompatImageView ivEnd1,
      AppCompatImageView ivEnd2) {
    super(_bindingComponent, _root, 0);
    this.baseStartIv = baseStartIv;
    this.ivEnd1 = ivEnd1;
    this.ivEnd2 = ivEnd2;
    // These are aliases, not copies: closeButton is the very view held in baseStartIv, and the
    // same holds for the edit and delete buttons.
    this.closeButton = baseStartIv;
    this.editButton = ivEnd1;
    this.deleteButton = ivEnd2;
  }
}
