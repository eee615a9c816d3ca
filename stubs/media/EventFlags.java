// Stand-in for ExoPlayer's FlagSet.
package media;

public final class EventFlags {
}
