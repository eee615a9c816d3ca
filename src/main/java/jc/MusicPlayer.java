package jc;

import android.net.Uri;

import java.io.File;

/** Plays a sound file from a path. */
public class MusicPlayer extends AudioPlayer {

    public String path;

    @Override
    public void play() {
        // path must be set before play. A null path throws from play before any player is built.
        source = Uri.fromFile(new File(path));
        super.play();
    }
}
