/*
 * Base for list-page bindings that receives ready-found views from a subclass constructor and
 * stores them in final fields: two content layouts, the RecyclerView, a refresh text and the top
 * bar. It passes 0 as the third BaseBinding argument and adds no binding logic, so what a page
 * shows is set by whoever holds these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.view.BaseTopView;

/**
 * Holds the views of a list page: title bar, content, list and refresh text.
 */
public abstract class ListPageBaseBinding extends BaseBinding {

    public final LinearLayout layoutContent;

    public final LinearLayout innerLayout;

    public final RecyclerView rvData;

    public final AppCompatTextView tvRefresh;

    public final BaseTopView viewTop;

    /**
     * Each argument is stored as is; a null view passed in leaves that field null for good.
     */
    protected ListPageBaseBinding(Object bindingComponent, View root, LinearLayout layoutContent, LinearLayout innerLayout,
                                  RecyclerView rvData, AppCompatTextView tvRefresh, BaseTopView viewTop) {
        super(bindingComponent, root, 0);
        this.layoutContent = layoutContent;
        this.innerLayout = innerLayout;
        this.rvData = rvData;
        this.tvRefresh = tvRefresh;
        this.viewTop = viewTop;
    }
}
