// Stand-in for an ExoPlayer playlist callback.
package playlist;

public final class Playlist {

    public interface Callback {
    }
}
