// Stand-in for Fetch2's FetchObserver (not served by Maven Central), under the name the app uses: told a download's changes.
package observer;

public interface FetchListener<T> {

    void onChanged(T data);
}
