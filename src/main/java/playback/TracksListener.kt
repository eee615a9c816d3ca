package playback

import com.google.android.exoplayer2.Tracks

/**
 * Single-method callback that receives the current Tracks whenever onTracksChanged is invoked.
 */
interface TracksListener {
    fun onTracksChanged(tracks: Tracks)
}
