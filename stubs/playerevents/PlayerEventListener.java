// Stand-in for ExoPlayer's Player.EventListener.
package playerevents;

public interface PlayerEventListener {
}
