// Stand-in for Fetch2's FetchObserver.
package fetchlisteners;

public interface FetchListener<T> extends observer.FetchListener<T> {
}
