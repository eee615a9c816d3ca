// Stand-in for Fetch2's Func: told a result.
package observer;

public interface FetchCallback {

    void call(Object result);
}
