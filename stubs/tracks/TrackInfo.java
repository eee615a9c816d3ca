// Stand-in for ExoPlayer's Tracks, under the name the app uses.
package tracks;

public final class TrackInfo {
}
