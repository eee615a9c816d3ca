// Stand-in for ExoPlayer's MediaLoadData (not served under this name).
package source;

public final class LoadData {
}
