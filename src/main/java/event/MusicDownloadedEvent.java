package event;

import com.allevia.music.bean.Music;

/**
 * Posted when a track has been downloaded; its filePath points at the file.
 */
public class MusicDownloadedEvent {

    public Music music;

    /**
     * The event holds this same track object, not a copy.
     */
    public MusicDownloadedEvent(Music music) {
        this.music = music;
    }
}
