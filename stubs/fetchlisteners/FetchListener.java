// Stand-in for Fetch2's FetchObserver (not served by Maven Central), under the second name the app uses.
package fetchlisteners;

public interface FetchListener<T> extends observer.FetchListener<T> {
}
