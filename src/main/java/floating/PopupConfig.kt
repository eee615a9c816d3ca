/*
 * Holds the mutable settings and runtime flags of one floating window: layout source, drag and
 * animation state, docking side, display mode, alignment, offsets, animators, height strategy and
 * the set of Activity names to filter. Objects are compared by value: equals checks every field,
 * and hashCode mixes the same fields in the same order, so two configs with identical settings
 * match in hash-based collections.
 */
package floating

import android.view.View
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import clicklisteners.DefaultDisplayHeight
import floatanimator.DefaultFloatAnimator
import popupanimation.DefaultPopupAnimation
import floatinterfaces.DisplayHeight
import floatinterfaces.FloatAnimator
import floatinterfaces.InvokeView
import floatinterfaces.PopupAnimation
import java.util.LinkedHashSet

/**
 * @param layoutId 浮窗布局资源文件id
 * @param layoutView 浮窗布局view对象
 * @param floatTag 浮窗标签
 * @param dragEnable 是否可拖拽
 * @param isDrag 是否正在拖拽
 * @param isAnim 是否正在执行动画
 * @param isShow 浮窗是否显示
 * @param hasEditText 浮窗是否有输入框
 * @param filterSelf 过滤本应用不需要显示浮窗的页面
 * @param sidePattern 浮窗停靠、回弹边
 * @param showPattern 浮窗显示模式
 * @param widthMatch 浮窗是否充满屏幕宽度
 * @param heightMatch 浮窗是否充满屏幕高度
 * @param gravity 浮窗的对齐方式
 * @param offsetPair 浮窗的偏移坐标
 * @param locationPair 浮窗的坐标
 * @param invokeView 关联view对象
 * @param floatAnimator 浮窗的显示、隐藏动画
 * @param appFloatAnimator app浮窗内容的显示动画
 * @param displayHeight 获取当前屏幕高度策略实例
 * @param filterSet 浮窗过滤Activity集合
 */
class PopupConfig {
    @JvmField
    var layoutId: Int? = null
    @JvmField
    var layoutView: View? = null
    @JvmField
    var floatTag: String? = null
    @JvmField
    var dragEnable = true
    var isDrag = false
    @JvmField
    var isAnim = false
    var isShow = false
    var hasEditText = false
    @JvmField
    var sidePattern = SidePattern.DEFAULT
    @JvmField
    var showPattern = ShowPattern.CURRENT_ACTIVITY
    @JvmField
    var widthMatch = false
    @JvmField
    var heightMatch = false
    @JvmField
    var gravity = 0
    @JvmField
    var offsetPair = Pair(0, 0)
    @JvmField
    var locationPair = Pair(0, 0)
    @JvmField
    var invokeView: InvokeView? = null
    /**
     * Each new config creates its own default animator instance, so whether two fresh configs are
     * equal also depends on how DefaultFloatAnimator implements equals.
     */
    @JvmField
    var floatAnimator: FloatAnimator? = DefaultFloatAnimator()
    var appFloatAnimator: PopupAnimation? = DefaultPopupAnimation()
    /** The default height strategy is EasyFloat's DefaultDisplayHeight. */
    var displayHeight: DisplayHeight? = DefaultDisplayHeight()
    /**
     * Declared val, so the set itself is never replaced and only its contents change;
     * LinkedHashSet keeps insertion order, though set equality ignores order.
     */
    @JvmField
    val filterSet: MutableSet<String> = LinkedHashSet()
    var filterSelf = false
    var needShow = true

    /**
     * Prints the fields in declaration order under the label FloatConfig, with callbacks and
     * floatCallbacks written as the literal null because this class has no such properties.
     */
    override fun toString(): String {
        return "FloatConfig(layoutId=$layoutId, layoutView=$layoutView, floatTag=$floatTag, " +
                "dragEnable=$dragEnable, isDrag=$isDrag, isAnim=$isAnim, isShow=$isShow, " +
                "hasEditText=$hasEditText, sidePattern=$sidePattern, showPattern=$showPattern, " +
                "widthMatch=$widthMatch, heightMatch=$heightMatch, gravity=$gravity, " +
                "offsetPair=$offsetPair, locationPair=$locationPair, invokeView=$invokeView, " +
                "callbacks=null, floatCallbacks=null, floatAnimator=$floatAnimator, " +
                "appFloatAnimator=$appFloatAnimator, displayHeight=$displayHeight, " +
                "filterSet=$filterSet, filterSelf=$filterSelf, needShow=$needShow)"
    }

    /**
     * Any single field difference, including the runtime flags isDrag, isAnim and isShow, makes
     * two configs unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupConfig) return false
        return layoutId == other.layoutId && layoutView == other.layoutView &&
                floatTag == other.floatTag && dragEnable == other.dragEnable &&
                isDrag == other.isDrag && isAnim == other.isAnim && isShow == other.isShow &&
                hasEditText == other.hasEditText && sidePattern == other.sidePattern &&
                showPattern == other.showPattern && widthMatch == other.widthMatch &&
                heightMatch == other.heightMatch && gravity == other.gravity &&
                offsetPair == other.offsetPair && locationPair == other.locationPair &&
                invokeView == other.invokeView && floatAnimator == other.floatAnimator &&
                appFloatAnimator == other.appFloatAnimator && displayHeight == other.displayHeight &&
                filterSet == other.filterSet && filterSelf == other.filterSelf &&
                needShow == other.needShow
    }

    /**
     * Uses the 31-multiplier scheme over the same fields equals compares; with defaults, the first
     * four steps give 0, 0, 0 and then 1 from dragEnable, and isDrag false turns that into 31.
     */
    override fun hashCode(): Int {
        // Because every mutable field feeds the hash, changing one while the config is a HashSet
        // element or HashMap key leaves it unfindable there.
        var result = layoutId?.hashCode() ?: 0
        result = 31 * result + (layoutView?.hashCode() ?: 0)
        result = 31 * result + (floatTag?.hashCode() ?: 0)
        result = 31 * result + (if (dragEnable) 1 else 0)
        result = 31 * result + (if (isDrag) 1 else 0)
        result = 31 * result + (if (isAnim) 1 else 0)
        result = 31 * result + (if (isShow) 1 else 0)
        result = 31 * result + (if (hasEditText) 1 else 0)
        result = 31 * result + sidePattern.hashCode()
        result = 31 * result + showPattern.hashCode()
        result = 31 * result + (if (widthMatch) 1 else 0)
        result = 31 * result + (if (heightMatch) 1 else 0)
        // gravity is added as is, since it is already an Int.
        result = 31 * result + gravity
        result = 31 * result + offsetPair.hashCode()
        result = 31 * result + locationPair.hashCode()
        result = 31 * result + (invokeView?.hashCode() ?: 0)
        // callbacks and floatCallbacks, always null
        result = 31 * result
        result = 31 * result
        result = 31 * result + (floatAnimator?.hashCode() ?: 0)
        result = 31 * result + (appFloatAnimator?.hashCode() ?: 0)
        result = 31 * result + (displayHeight?.hashCode() ?: 0)
        result = 31 * result + filterSet.hashCode()
        result = 31 * result + (if (filterSelf) 1 else 0)
        result = 31 * result + (if (needShow) 1 else 0)
        return result
    }
}
