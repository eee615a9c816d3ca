// Stand-in for PlaylistCore's PlaylistItem: one playable item.
package mediaplayer;

public interface PlayerItem {
}
