// Stand-in for ExoPlayer's ListenerSet (not served under this name).
package media;

public final class ListenerGroup {

    public interface Event {

        void dispatch(Object listener);
    }
}
