// Stand-in for ExoPlayer's ListenerSet.
package media;

public final class ListenerGroup {

    public interface Event {

        void dispatch(Object listener);
    }

    /** Told each listener once the events of an iteration are sent. */
    public interface FinishedEvent {

        void bind(Object listener, EventFlags flags);
    }
}
