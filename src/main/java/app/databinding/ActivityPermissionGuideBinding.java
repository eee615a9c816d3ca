/*
 * Finds the permission guide's action button, guide view, icon, title and tip texts by id when the
 * binding is constructed. An id absent from the layout leaves its field null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import alarmclock.note.clock.droom.R;

public class ActivityPermissionGuideBinding extends RootBinding {

    public final View actionButton;
    public final View guideView;
    public final ImageView iconImage;
    public final TextView tipText;
    public final TextView titleText;

    public ActivityPermissionGuideBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        actionButton = root.findViewById(R.id.actionButton);
        guideView = root.findViewById(R.id.guideView);
        iconImage = root.findViewById(R.id.iconImage);
        tipText = root.findViewById(R.id.tipText);
        titleText = root.findViewById(R.id.titleText);
    }
}
