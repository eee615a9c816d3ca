// Stand-in for ExoPlayer's Player.EventListener, under the name the app uses.
package playerevents;

public interface PlayerEventListener {
}
