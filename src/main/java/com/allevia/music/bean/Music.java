package com.allevia.music.bean;

import java.io.Serializable;

/**
 * A music track chosen as an alarm sound: its name and the file it was saved to.
 */
public class Music implements Serializable {

    public String id;

    public String name;

    public String filePath;

    /**
     * Where the track is downloaded from when it has no file yet: a file (media or downloadUrl),
     * or an HLS playlist of mp3 segments (m3u8).
     */
    public String media;

    public String downloadUrl;

    /**
     * A playlist rather than audio itself; its mp3 segments are what get downloaded.
     */
    public String m3u8;
}
