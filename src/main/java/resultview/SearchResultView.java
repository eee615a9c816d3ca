package resultview;

/**
 * A page that shows search results.
 */
public interface SearchResultView {
}
