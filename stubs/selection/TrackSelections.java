// Stand-in for ExoPlayer's TrackSelectionArray (not served under this name).
package selection;

public final class TrackSelections {
}
