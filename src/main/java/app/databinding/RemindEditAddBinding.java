/*
 * Binds the reminder editor by looking up each view by id from the root, once, in the constructor,
 * after RootBinding has tagged the root with this binding. Six fields are not looked up at all but
 * copy the reference of a view found just before, so the two names always point to the same
 * object. Nothing is bound to data here; the screen and its listeners read and write these views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.view.BaseTopView;

import alarmclock.note.clock.droom.R;

/**
 * The reminder editor; the option listeners reach some of its views under a second name.
 */
public class RemindEditAddBinding extends RootBinding {

    public final BaseTopView titleBar;
    public final View layoutTopBg;
    public final View layoutNormalTask;
    public final TextView tvTaskTitle;
    public final AppCompatEditText etContent;
    public final View layoutTaskHint;
    public final View layoutCustomTask;
    public final EditText etCustomTitle;
    public final EditText customTitle;
    public final EditText etCustomDescribe;
    public final EditText customContent;
    public final RecyclerView rvColors;
    public final View llRemindDate;
    public final TextView tvRemindDate;
    public final View llTime;
    public final TextView tvRemindTime;
    public final ImageView ivRepeatNewSwitch;
    public final AppCompatTextView tvRepeatTips;
    public final View layoutRingtone;
    public final TextView tvRingtoneName;
    public final TextView tvRingtone;
    public final ImageView ivRingtoneNewSwitch;
    public final View llRingTime;
    public final TextView tvRingTime;
    public final TextView ringDurationText;
    public final View layoutNotificationType;
    public final TextView tvNotificationType;
    public final TextView popupStyleText;
    public final View layoutNotificationTip;
    public final View notificationTipView;
    public final View tvCancel;
    public final View tvDone;

    /**
     * Ids missing from the inflated layout give null fields, because findViewById returns null for
     * them.
     */
    public RemindEditAddBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Title bar, top background and the two task layouts: the normal task and the custom task.
        titleBar = root.findViewById(R.id.titleBar);
        layoutTopBg = root.findViewById(R.id.layoutTopBg);
        layoutNormalTask = root.findViewById(R.id.layoutNormalTask);
        tvTaskTitle = root.findViewById(R.id.tvTaskTitle);
        etContent = root.findViewById(R.id.etContent);
        layoutTaskHint = root.findViewById(R.id.layoutTaskHint);
        layoutCustomTask = root.findViewById(R.id.layoutCustomTask);
        etCustomTitle = root.findViewById(R.id.etCustomTitle);
        // Same EditText object as etCustomTitle; text set through either name shows in one view.
        // This line must follow the lookup, since Java rejects reading a final field before it is
        // assigned.
        customTitle = etCustomTitle;
        etCustomDescribe = root.findViewById(R.id.etCustomDescribe);
        // Another name for etCustomDescribe, copied after its lookup for the same reason.
        customContent = etCustomDescribe;
        // Colour list, then the date and time rows, each as a clickable container plus its text
        // view.
        rvColors = root.findViewById(R.id.rvColors);
        llRemindDate = root.findViewById(R.id.llRemindDate);
        tvRemindDate = root.findViewById(R.id.tvRemindDate);
        llTime = root.findViewById(R.id.llTime);
        tvRemindTime = root.findViewById(R.id.tvRemindTime);
        // Repeat switch image and the repeat hint text.
        ivRepeatNewSwitch = root.findViewById(R.id.ivRepeatNewSwitch);
        tvRepeatTips = root.findViewById(R.id.tvRepeatTips);
        // This id is written with underscores, unlike most ids here.
        layoutRingtone = root.findViewById(R.id.layout_ringtone);
        tvRingtoneName = root.findViewById(R.id.tvRingtoneName);
        // tvRingtone is the tvRingtoneName view under a second name.
        tvRingtone = tvRingtoneName;
        ivRingtoneNewSwitch = root.findViewById(R.id.ivRingtoneNewSwitch);
        llRingTime = root.findViewById(R.id.llRingTime);
        tvRingTime = root.findViewById(R.id.tvRingTime);
        // ringDurationText refers to the tvRingTime view itself.
        ringDurationText = tvRingTime;
        layoutNotificationType = root.findViewById(R.id.layout_notification_type);
        tvNotificationType = root.findViewById(R.id.tvNotificationType);
        // popupStyleText and tvNotificationType are one and the same text view.
        popupStyleText = tvNotificationType;
        layoutNotificationTip = root.findViewById(R.id.layoutNotificationTip);
        // notificationTipView shares its reference with layoutNotificationTip.
        notificationTipView = layoutNotificationTip;
        // The two bottom buttons are kept as plain Views, so only View methods such as click
        // listeners are reachable without a cast.
        tvCancel = root.findViewById(R.id.tvCancel);
        tvDone = root.findViewById(R.id.tvDone);
    }
}
