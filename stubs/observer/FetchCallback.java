// Stand-in for Fetch2's Func (not served by Maven Central), under the name the app uses: told a result.
package observer;

public interface FetchCallback {

    void call(Object result);
}
