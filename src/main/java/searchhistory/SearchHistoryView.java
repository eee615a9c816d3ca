package searchhistory;

/**
 * A screen that shows the stored search history.
 */
public interface SearchHistoryView {
}
