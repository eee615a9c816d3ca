package app.databinding;

import alarmclock.note.clock.droom.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the alarm edit screen with 25 slots: slot 0 is the root RelativeLayout and slots 1
 * to 24 come from viewIdMap.
 */
public final class AlarmEditBinding extends AlarmEditBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Slot numbers here must stay below 25, the count given to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ResourceIds.topView, 1);
        viewIdMap.put(R.ResourceIds.ivTopImage, 2);
        viewIdMap.put(R.ResourceIds.layCustomTitle, 3);
        viewIdMap.put(R.ResourceIds.rvCustomColor, 4);
        viewIdMap.put(R.ResourceIds.editCustomTitle, 5);
        viewIdMap.put(R.ResourceIds.editContent, 6);
        viewIdMap.put(R.ResourceIds.layNormalTitle, 7);
        viewIdMap.put(R.ResourceIds.editTitle, 8);
        viewIdMap.put(R.ResourceIds.llRemindDate, 9);
        viewIdMap.put(R.ResourceIds.tvRemindDate, 10);
        viewIdMap.put(R.ResourceIds.llTime, 11);
        viewIdMap.put(R.ResourceIds.tvTime, 12);
        viewIdMap.put(R.ResourceIds.layout_ringtone, 13);
        viewIdMap.put(R.ResourceIds.tvRingtone_title, 14);
        viewIdMap.put(R.ResourceIds.tvRingtone, 15);
        viewIdMap.put(R.ResourceIds.ivRingtoneNewSwitch, 16);
        viewIdMap.put(R.ResourceIds.llRingTime, 17);
        viewIdMap.put(R.ResourceIds.tvRingTime, 18);
        viewIdMap.put(R.ResourceIds.layout_notification_type, 19);
        viewIdMap.put(R.ResourceIds.tv_notification_type, 20);
        viewIdMap.put(R.ResourceIds.iv_vip, 21);
        viewIdMap.put(R.ResourceIds.layout_notification_bar_tip, 22);
        viewIdMap.put(R.ResourceIds.tvCancel, 23);
        viewIdMap.put(R.ResourceIds.tvDone, 24);
    }

    /**
     * Starts at -1 so every bit is set and the binding counts as dirty until cleared.
     */
    public long dirtyFlags = -1L;

    public AlarmEditBinding(View root, androidx.databinding.DataBindingComponent component) {
        // No included layouts, so null takes the place of the include table.
        Object[] bindings = ViewDataBinding.mapBindings(
                component, root, 25, null, viewIdMap);
        super(component, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root lets later lookups on this view return this binding.
        root.setTag(R.ResourceIds.dataBinding, this);
        // Marks the binding dirty so the first pass binds its views.
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a single bit, 1, as the marker for the one dirty state this binding tracks.
     */
    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j();
    }
}
