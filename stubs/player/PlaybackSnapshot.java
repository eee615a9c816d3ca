// Stand-in for ExoPlayer's PlaybackInfo.
package player;

public final class PlaybackSnapshot {

    public Object trackGroups;
}
