/*
 * Base binding for a title view with two check boxes. The constructor sets the three views once as
 * final fields and passes 0 to BaseBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.allevia.clock.todo.view.BaseTopView;

public abstract class TopViewCheckBaseBinding extends BaseBinding {
  public final AppCompatCheckBox mCheckC;

  public final AppCompatCheckBox mCheckF;

  public final BaseTopView btvTitle;

  public TopViewCheckBaseBinding(Object _bindingComponent, View _root, BaseTopView btvTitle,
      AppCompatCheckBox mCheckC, AppCompatCheckBox mCheckF) {
    super(_bindingComponent, _root, 0);
    this.btvTitle = btvTitle;
    this.mCheckC = mCheckC;
    this.mCheckF = mCheckF;
  }
}
