/*
 * Holds the views of a weather settings layout and exposes most of them twice: once under the
 * names the constructor parameters use and once under a second set of alias fields. The
 * constructor hands the component and root to BaseBinding, assigns the twenty-five primary fields
 * from its arguments, then points each of the twenty-two aliases at an argument it already
 * received, so both names refer to the same view object. The views cover below, above and change
 * groups (check icon, label, value text and right-hand icon each), seven weather condition icons,
 * two time rows with their check icons, and cancel and done texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWeatherSettingsBinding extends BaseBinding {

    /**
     * checkAboveIcon, checkBelowIcon and checkChangeIcon are the only views with no alias field
     * below; every other view can also be reached under a second name.
     */
    public final AppCompatImageView checkAboveIcon;

    public final AppCompatImageView checkBelowIcon;

    public final AppCompatImageView checkChangeIcon;

    /**
     * The 7P icon and layout are aliased later as morningOption and morningRow, and the 8P ones as
     * eveningOption and eveningRow.
     */
    public final AppCompatImageView checkTime7PIcon;

    public final AppCompatImageView checkTime8PIcon;

    public final AppCompatImageView aboveRightIcon;

    public final AppCompatImageView atmosphereIcon;

    public final AppCompatImageView belowRightIcon;

    public final AppCompatImageView changeRightIcon;

    public final AppCompatImageView clearIcon;

    public final AppCompatImageView cloudsIcon;

    public final AppCompatImageView drizzleIcon;

    public final AppCompatImageView rainIcon;

    public final AppCompatImageView snowIcon;

    public final AppCompatImageView thunderstormIcon;

    public final LinearLayout checkTime7PLayout;

    public final LinearLayout checkTime8PLayout;

    public final AppCompatTextView aboveText;

    public final AppCompatTextView aboveLabelText;

    public final AppCompatTextView belowText;

    public final AppCompatTextView belowLabelText;

    public final AppCompatTextView cancelText;

    public final AppCompatTextView changeText;

    public final AppCompatTextView changeLabelText;

    public final AppCompatTextView doneText;

    // The same views under the names the settings screen reads.
    public final AppCompatTextView tvBelowTitle;
    /**
     * Each alias is final and receives the same constructor argument as its primary field, so
     * neither name can be reassigned, and a listener or text set through one name is seen through
     * the other.
     */
    public final AppCompatTextView tvBelow;
    public final AppCompatImageView ivBelowRight;
    public final AppCompatTextView tvAboveTitle;
    public final AppCompatTextView tvAbove;
    public final AppCompatImageView ivAboveRight;
    public final AppCompatTextView tvChangeTitle;
    public final AppCompatTextView tvChange;
    public final AppCompatImageView ivChangeRight;
    public final AppCompatImageView clearItem;
    public final AppCompatImageView cloudsItem;
    public final AppCompatImageView drizzleItem;
    public final AppCompatImageView rainItem;
    public final AppCompatImageView snowItem;
    public final AppCompatImageView atmosphereItem;
    public final AppCompatImageView thunderstormItem;
    /**
     * Which time row is morning and which is evening is fixed only by the assignments in the
     * constructor, not by anything in these declarations.
     */
    public final LinearLayout morningRow;
    public final LinearLayout eveningRow;
    public final AppCompatImageView morningOption;
    public final AppCompatImageView eveningOption;
    /**
     * backView is cancelText under another name; it is an AppCompatTextView, not an image view.
     */
    public final AppCompatTextView backView;
    public final AppCompatTextView doneView;


    /**
     * Twenty-five views arrive by position; fifteen share the AppCompatImageView type and eight
     * share AppCompatTextView, so a swapped argument compiles silently and also corrupts the alias
     * that copies it.
     */
    public AbstractWeatherSettingsBinding(Object bindingComponent, View root, AppCompatImageView checkAboveIcon, AppCompatImageView checkBelowIcon, AppCompatImageView checkChangeIcon, AppCompatImageView checkTime7PIcon, AppCompatImageView checkTime8PIcon, AppCompatImageView aboveRightIcon, AppCompatImageView atmosphereIcon, AppCompatImageView belowRightIcon, AppCompatImageView changeRightIcon, AppCompatImageView clearIcon, AppCompatImageView cloudsIcon, AppCompatImageView drizzleIcon, AppCompatImageView rainIcon, AppCompatImageView snowIcon, AppCompatImageView thunderstormIcon, LinearLayout checkTime7PLayout, LinearLayout checkTime8PLayout, AppCompatTextView aboveText, AppCompatTextView aboveLabelText, AppCompatTextView belowText, AppCompatTextView belowLabelText, AppCompatTextView cancelText, AppCompatTextView changeText, AppCompatTextView changeLabelText, AppCompatTextView doneText) {
        super(bindingComponent, root, 0);

        this.checkAboveIcon = checkAboveIcon;
        this.checkBelowIcon = checkBelowIcon;
        this.checkChangeIcon = checkChangeIcon;
        this.checkTime7PIcon = checkTime7PIcon;
        this.checkTime8PIcon = checkTime8PIcon;
        this.aboveRightIcon = aboveRightIcon;
        this.atmosphereIcon = atmosphereIcon;
        this.belowRightIcon = belowRightIcon;
        this.changeRightIcon = changeRightIcon;
        this.clearIcon = clearIcon;
        this.cloudsIcon = cloudsIcon;
        this.drizzleIcon = drizzleIcon;
        this.rainIcon = rainIcon;
        this.snowIcon = snowIcon;
        this.thunderstormIcon = thunderstormIcon;
        this.checkTime7PLayout = checkTime7PLayout;
        this.checkTime8PLayout = checkTime8PLayout;
        this.aboveText = aboveText;
        this.aboveLabelText = aboveLabelText;
        this.belowText = belowText;
        this.belowLabelText = belowLabelText;
        this.cancelText = cancelText;
        this.changeText = changeText;
        this.changeLabelText = changeLabelText;
        this.doneText = doneText;
        // Aliases read the constructor parameters rather than the fields just set; both hold the
        // same reference, so the order of these assignments does not change the result.
        this.tvBelowTitle = belowLabelText;
        this.tvBelow = belowText;
        this.ivBelowRight = belowRightIcon;
        this.tvAboveTitle = aboveLabelText;
        this.tvAbove = aboveText;
        this.ivAboveRight = aboveRightIcon;
        this.tvChangeTitle = changeLabelText;
        this.tvChange = changeText;
        this.ivChangeRight = changeRightIcon;
        this.clearItem = clearIcon;
        this.cloudsItem = cloudsIcon;
        this.drizzleItem = drizzleIcon;
        this.rainItem = rainIcon;
        this.snowItem = snowIcon;
        this.atmosphereItem = atmosphereIcon;
        this.thunderstormItem = thunderstormIcon;
        // These four lines fix the mapping: 7P becomes morning and 8P becomes evening, for both
        // the layout rows and the check icons.
        this.morningRow = checkTime7PLayout;
        this.eveningRow = checkTime8PLayout;
        this.morningOption = checkTime7PIcon;
        this.eveningOption = checkTime8PIcon;
        this.backView = cancelText;
        this.doneView = doneText;
    }

}
