/*
 * Wraps a layout whose only bound view is one AppCompatTextView, stored after BaseBinding is given
 * the component, the root and NONE.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends BaseBinding {

    /**
     * Passed as the third BaseBinding argument; the other bindings here pass the literal 0.
     */
    public static final int NONE  = 0;

    public final AppCompatTextView textView;



    public AbstractTextBinding(Object bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, NONE);

        this.textView = textView;
    }

}
