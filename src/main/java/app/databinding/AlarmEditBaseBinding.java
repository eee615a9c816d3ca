package app.databinding;

import android.view.View;

/**
 * Base of the edit screen's binding; its layout observes no fields.
 */
public abstract class AlarmEditBaseBinding extends BaseBinding {

    protected AlarmEditBaseBinding(Object bindingComponent, View root) {
        // Zero local fields: the edit screen observes no fields.
        super(bindingComponent, root, 0);
    }
}
