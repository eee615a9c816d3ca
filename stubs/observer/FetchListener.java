// Stand-in for Fetch2's FetchObserver: told a download's changes.
package observer;

public interface FetchListener<T> {

    void onChanged(T data);
}
