package com.allevia.music.bean;

import java.io.Serializable;

/**
 * A music track chosen as an alarm sound: its name and the file it was saved to.
 */
public class Music implements Serializable {

    public String name;

    public String filePath;

    /**
     * Where the track is downloaded from when it has no file yet.
     */
    public String media;
}
