// Stand-in for PlaylistCore's PlaylistItem (not served by Maven Central), under the name the app uses: one playable item.
package mediaplayer;

public interface PlayerItem {
}
