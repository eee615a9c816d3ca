/*
 * Declares a single callback that receives ExoPlayer Metadata objects.
 */
package playback

import com.google.android.exoplayer2.metadata.Metadata

interface MetadataListener {
    fun onMetadata(metadata: Metadata)
}
