// Stand-in for ExoPlayer's Player (not served under this name).
package player;

import selection.TrackSelections;

public interface PlayerCore {

    interface Listener {

        void onTracksChanged(Object trackGroups, TrackSelections selections);
    }
}
