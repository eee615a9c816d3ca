// Stand-in for ExoPlayer's PlaybackInfo (not served under this name).
package player;

public final class PlaybackSnapshot {

    public Object trackGroups;
}
