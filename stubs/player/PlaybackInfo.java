// Stand-in for ExoPlayer's PlaybackInfo.
package player;

public final class PlaybackInfo {

    public Object trackGroups;
}
