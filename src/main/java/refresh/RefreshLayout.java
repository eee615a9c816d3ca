/*
 * Wraps a RecyclerView and calls the load-more listener when a downward scroll reaches the bottom
 * of the list.
 */
package refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list (its one child) and asks for more once the list is scrolled to its end.
 */
public class RefreshLayout extends FrameLayout {

    public boolean refreshEnabled;

    public OnLoadMoreListener onLoadMoreListener;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        // The first child must already be a RecyclerView after inflation: another type throws
        // ClassCastException, and no child throws NullPointerException.
        super.onFinishInflate();
        ((RecyclerView) getChildAt(0)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 keeps upward scrolls out, and canScrollVertically(1) being false means
                // the bottom is reached. The listener can fire on several scroll events in a row.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }
}
