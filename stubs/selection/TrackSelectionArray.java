// Stand-in for ExoPlayer's TrackSelectionArray.
package selection;

public final class TrackSelectionArray {
}
