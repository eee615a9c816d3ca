package playback

import tracks.TrackInfo

/**
 * Single-method callback that receives the current TrackInfo whenever onTracksChanged is invoked.
 */
interface TracksListener {
    fun onTracksChanged(tracks: TrackInfo)
}
