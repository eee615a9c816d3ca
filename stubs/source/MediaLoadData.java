// Stand-in for ExoPlayer's MediaLoadData.
package source;

public final class MediaLoadData {
}
