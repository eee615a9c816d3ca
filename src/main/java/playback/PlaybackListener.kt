/*
 * Extends PlayerEventListener with callbacks for ExoPlayer state changes and for errors passed
 * along with an ExoPlayerHolder.
 */
package playback

import com.google.android.exoplayer2.ExoPlaybackException
import playerevents.PlayerEventListener
import exoholder.ExoPlayerHolder

interface PlaybackListener : PlayerEventListener {
    fun onPlayerStateChanged(playbackState: Int, playWhenReady: Boolean)
    fun onPlayerError(player: ExoPlayerHolder, error: ExoPlaybackException)
}
