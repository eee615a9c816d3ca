/*
 * Binds the alarm edit screen's view tree. A static table gives each view id a slot, the public
 * constructor has ViewDataBinding.mapBindings fill a 25-slot array from the root, and the private
 * constructor finishes setup. No variables are bound here, so executeBindings() only clears
 * dirtyFlags. The three overridden methods share the dirty state through that one field, each
 * under the same lock.
 */
package app.databinding;

import alarmclock.note.clock.droom.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public final class AlarmEditBinding extends AlarmEditBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, so
     * the ids take slots 1 through 24.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topView, 1);
        viewIdMap.put(R.id.ivTopImage, 2);
        viewIdMap.put(R.id.layCustomTitle, 3);
        viewIdMap.put(R.id.rvCustomColor, 4);
        viewIdMap.put(R.id.editCustomTitle, 5);
        viewIdMap.put(R.id.editContent, 6);
        viewIdMap.put(R.id.layNormalTitle, 7);
        viewIdMap.put(R.id.editTitle, 8);
        viewIdMap.put(R.id.llRemindDate, 9);
        viewIdMap.put(R.id.tvRemindDate, 10);
        viewIdMap.put(R.id.llTime, 11);
        viewIdMap.put(R.id.tvTime, 12);
        viewIdMap.put(R.id.layout_ringtone, 13);
        viewIdMap.put(R.id.tvRingtone_title, 14);
        viewIdMap.put(R.id.tvRingtone, 15);
        viewIdMap.put(R.id.ivRingtoneNewSwitch, 16);
        viewIdMap.put(R.id.llRingTime, 17);
        viewIdMap.put(R.id.tvRingTime, 18);
        viewIdMap.put(R.id.layout_notification_type, 19);
        viewIdMap.put(R.id.tv_notification_type, 20);
        viewIdMap.put(R.id.iv_vip, 21);
        viewIdMap.put(R.id.layout_notification_bar_tip, 22);
        viewIdMap.put(R.id.tvCancel, 23);
        viewIdMap.put(R.id.tvDone, 24);
    }

    /**
     * Any nonzero value means a rebind is pending. The initializer runs before the constructor
     * body, and the body's invalidateAll() call then replaces -1 with 1.
     */
    public long dirtyFlags = -1L;

    public AlarmEditBinding(View root, androidx.databinding.DataBindingComponent component) {
        // The count 25 is one more than the highest slot in viewIdMap (24), which leaves room for
        // the root in slot 0.
        this(component, root, ViewDataBinding.mapBindings(
                component, root, 25, null, viewIdMap));
    }

    private AlarmEditBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
