package com.allevia.clock.todo.module.clock.bean;

import java.io.Serializable;

/**
 * A background cover shown on a dismiss-screen preview: its picture (a file for a downloaded
 * photo), the picture the preview shows, its title and where it came from.
 */
public class CoverBean implements Serializable {

    /**
     * This must stay Serializable as an intent extra, so every field has to be serializable too.
     */
    private String image;
    /**
     * The preview is decoded with BitmapFactory.decodeFile, so it has to be a local file path.
     */
    private String preview;
    private String title;
    private String source;
    private boolean remote;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** The cover came from the server, not from the app. */
    public void markRemote() {
        remote = true;
    }
}
