// Stand-in for ExoPlayer's FlagSet, under the name the code uses.
package media;

public final class EventFlags {
}
