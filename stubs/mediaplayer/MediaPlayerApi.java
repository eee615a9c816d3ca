// Stand-in for PlaylistCore's MediaPlayerApi (not served by Maven Central): the player that plays the items.
package mediaplayer;

public interface MediaPlayerApi<I extends PlayerItem> {

    boolean handlesAudioFocus();

    boolean isPlaying();

    float getVolume();

    void setVolume(float volume);
}
