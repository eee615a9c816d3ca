// Stand-in for ExoPlayer's Tracks.
package tracks;

public final class TrackInfo {
}
