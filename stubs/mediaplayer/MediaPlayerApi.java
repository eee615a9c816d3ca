// Stand-in for PlaylistCore's MediaPlayerApi: the player that plays the items.
package mediaplayer;

public interface MediaPlayerApi<I extends PlayerItem> {

    boolean handlesAudioFocus();

    boolean isPlaying();

    float getVolume();

    void setVolume(float volume);
}
