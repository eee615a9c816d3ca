/*
 * Binds the reminder edit screen, which embeds a layout_remind_top include as its title bar.
 * mapBindings fills 26 slots: 0 is the root RelativeLayout, 1 the LinearLayout hosting the
 * include, 2 the included binding, and 3 to 25 the views found by id. The private constructor
 * passes sixteen of them to RemindShowDetailBinding, links the included binding and calls
 * invalidateAll(). The three overridden methods each act on dirtyFlags under the lock and then
 * forward to titleBar.
 */
package app.databinding;

import alarmclock.note.clock.droom.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RemindEditBinding extends RemindShowDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // The 26 slots are the root, the include host, the included binding and 23 id-mapped
        // views.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                26
        );
        includedLayouts.setIncludes(
                1,
                new String[]{"layout_remind_top"},
                new int[]{2},
                new int[]{R.layout.layout_remind_top});
        viewIdMap = new SparseIntArray();
        // Slots start at 3 because slots 0 to 2 are reserved for the root, the include host and
        // the included binding.
        viewIdMap.put(R.id.ivTopImage, 3);
        viewIdMap.put(R.id.layCustomTitle, 4);
        viewIdMap.put(R.id.rvCustomColor, 5);
        viewIdMap.put(R.id.editCustomTitle, 6);
        viewIdMap.put(R.id.editContent, 7);
        viewIdMap.put(R.id.layNormalTitle, 8);
        viewIdMap.put(R.id.pageTitle, 9);
        viewIdMap.put(R.id.editTitle, 10);
        viewIdMap.put(R.id.llRemindDate, 11);
        viewIdMap.put(R.id.tvRemindDate, 12);
        viewIdMap.put(R.id.llTime, 13);
        viewIdMap.put(R.id.tvTime, 14);
        viewIdMap.put(R.id.repeatLayout, 15);
        viewIdMap.put(R.id.tvRepeatTips, 16);
        viewIdMap.put(R.id.tvRingtone_title, 17);
        viewIdMap.put(R.id.tvRingtone, 18);
        viewIdMap.put(R.id.llRingTime, 19);
        viewIdMap.put(R.id.tvRingTime, 20);
        viewIdMap.put(R.id.layout_notification_type, 21);
        viewIdMap.put(R.id.tv_notification_type, 22);
        viewIdMap.put(R.id.iv_vip, 23);
        viewIdMap.put(R.id.tvCancel, 24);
        viewIdMap.put(R.id.tvDone, 25);
    }

    /**
     * Starts with every bit set so the binding counts as dirty until executeBindings() first clears it.
     */
    public long dirtyFlags = -1L;

    public RemindEditBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(
                component, root, 26, includedLayouts, viewIdMap));
    }

    private RemindEditBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 holds the included binding and is cast to ItemEndIconsBaseBinding, so an include
        // built with another binding class throws ClassCastException here. The arguments follow
        // the base constructor's order, not slot order, which is why slot 7 (editContent) comes
        // first.
        super(
                component, root, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[10],
                (ItemEndIconsBaseBinding) bindings[2], (ImageView) bindings[3],
                (LinearLayout) bindings[4], (LinearLayout) bindings[8],
                (AppCompatTextView) bindings[9], (LinearLayout) bindings[15],
                (RecyclerView) bindings[5], (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[14]);
        // Link the included layout binding to this binding.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock keeps them consistent with hasPendingBindings() and invalidateAll(), which lock the
        // same monitor.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The nested binding runs after this binding's flags are cleared and outside the lock.
        titleBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending work for this screen.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is nonzero, so hasPendingBindings() returns true until executeBindings()
            // clears it.
            dirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
}
