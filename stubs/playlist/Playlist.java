// Stand-in for an ExoPlayer playlist callback, under the name the code uses.
package playlist;

public final class Playlist {

    public interface Callback {
    }
}
