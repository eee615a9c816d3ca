// Stand-in for ExoPlayer's Player.
package player;

import com.google.android.exoplayer2.ExoPlaybackException;

import selection.TrackSelectionArray;

public interface PlayerCore {

    interface Listener {

        void onTracksChanged(Object trackGroups, TrackSelectionArray selections);

        void onPlayerError(ExoPlaybackException error);

        void onSeekProcessed();

        void onRepeatModeChanged(int repeatMode);
    }
}
