/*
 * Binds a reminder detail layout through the data binding view map: the public constructor has
 * mapBindings fill a 26-slot array of the layout's views, placed by RemindEditBinding's include
 * and id tables, and a private constructor casts chosen slots into the final fields. The included
 * title bar is the only child binding, so executing, invalidating and pending checks are all
 * passed on to it. The root's dataBinding tag is set to this object once the fields exist.
 */
package app.databinding;

import alarmclock.note.clock.droom.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a reminder's detail page; the edit page binds the same views through RemindEditBinding.
 */
public class RemindShowDetailBinding extends BaseBinding {

    public final AppCompatTextView customContent;
    public final AppCompatTextView customTitle;
    public final AppCompatTextView titleText;
    public final ItemEndIconsBaseBinding titleBar;
    public final ImageView topImage;
    public final LinearLayout customLayout;
    public final LinearLayout titleLayout;
    public final AppCompatTextView typeText;
    public final LinearLayout subtitleView;
    public final RecyclerView colorList;
    public final AppCompatTextView popupStyleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView repeatText;
    public final AppCompatTextView ringDurationText;
    public final AppCompatTextView ringtoneText;
    public final AppCompatTextView popupTimeText;

    /**
     * Stores views already found; used by the chain below, and open to subclasses that find their
     * views in another way.
     */
    protected RemindShowDetailBinding(Object bindingComponent, View root, AppCompatTextView customContent, AppCompatTextView customTitle,
                                      AppCompatTextView titleText, ItemEndIconsBaseBinding titleBar, ImageView topImage,
                                      LinearLayout customLayout, LinearLayout titleLayout, AppCompatTextView typeText,
                                      LinearLayout subtitleView, RecyclerView colorList, AppCompatTextView popupStyleText,
                                      AppCompatTextView dateText, AppCompatTextView repeatText, AppCompatTextView ringDurationText,
                                      AppCompatTextView ringtoneText, AppCompatTextView popupTimeText) {
        // The 0 passed on matches the other bindings here; this class observes no fields of its
        // own.
        super(bindingComponent, root, 0);
        this.customContent = customContent;
        this.customTitle = customTitle;
        this.titleText = titleText;
        this.titleBar = titleBar;
        this.topImage = topImage;
        this.customLayout = customLayout;
        this.titleLayout = titleLayout;
        this.typeText = typeText;
        this.subtitleView = subtitleView;
        this.colorList = colorList;
        this.popupStyleText = popupStyleText;
        this.dateText = dateText;
        this.repeatText = repeatText;
        this.ringDurationText = ringDurationText;
        this.ringtoneText = ringtoneText;
        this.popupTimeText = popupTimeText;
    }

    public RemindShowDetailBinding(View root, DataBindingComponent component) {
        // The array size 26 and the two tables from RemindEditBinding must agree with the slot
        // indexes read below; if a table entry changes, a cast picks up a different view or a
        // null.
        this(component, root, mapBindings(component, root, 26, RemindEditBinding.includedLayouts, RemindEditBinding.viewIdMap));
    }

    private RemindShowDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are not read in field order: for example customContent takes slot 7, customTitle
        // slot 6 and titleText slot 10. A slot left empty yields a null field, and a view of
        // another class makes the cast throw ClassCastException.
        this(component, root, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10],
                (ItemEndIconsBaseBinding) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4],
                (LinearLayout) bindings[8], (AppCompatTextView) bindings[9], (LinearLayout) bindings[15],
                (RecyclerView) bindings[5], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[14]);
        // Runs only after this(...) has filled titleBar, linking the included title bar to this
        // binding as its container.
        setContainedBinding(titleBar);
        // Tagging the root lets a lookup of the dataBinding tag on that view return this object.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
        // Only the title bar has bindings to run; the other views are set by the screen.
        executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        // Invalidation reaches the title bar alone, since this binding holds no variables.
        titleBar.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while the title bar has work pending. The layout must include the title bar at
        // slot 2; otherwise titleBar is null and all three overrides throw NullPointerException.
        return titleBar.hasPendingBindings();
    }
}
