// Stand-in for PlaylistCore's PlaylistHandler.
package playercontrol;

import mediaplayer.MediaPlayerApi;
import mediaplayer.PlayerItem;

public interface PlayerController<I extends PlayerItem> {

    /** The current player, or null before one is chosen. */
    MediaPlayerApi<I> getPlayer();

    void pause(boolean transientPause);

    void resume();
}
