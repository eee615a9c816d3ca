// Stand-in for ExoPlayer's Player.
package player;

import com.google.android.exoplayer2.ExoPlaybackException;

import selection.TrackSelections;

public interface PlayerCore {

    interface Listener {

        void onTracksChanged(Object trackGroups, TrackSelections selections);

        void onPlayerError(ExoPlaybackException error);

        void onSeekProcessed();

        void onRepeatModeChanged(int repeatMode);
    }
}
