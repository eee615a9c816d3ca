package refresh;

/**
 * Told when the list is scrolled to its end.
 */
public interface OnLoadMoreListener {

    /**
     * Can be called again on each further downward scroll at the end, so a load already running
     * must tolerate repeats.
     */
    void onLoadMore();
}
