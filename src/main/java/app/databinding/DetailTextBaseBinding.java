/*
 * Base binding for a row with an icon, a title text and a value text. The constructor sets the
 * three views once as final fields and passes 0 as the third argument to BaseBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailTextBaseBinding extends BaseBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final TextView valueText;

  public DetailTextBaseBinding(Object _bindingComponent, View _root, ImageView icon,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
