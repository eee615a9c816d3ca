package com.allevia.clock.todo.module.clock.bean;

/**
 * A cover photo of the server: its picture's address, or the file it was downloaded to.
 */
public class Photo {

    public String id;

    /**
     * This is passed on unchanged as the chosen Cover's path.
     */
    public String image;

    public String getImage() {
        return image;
    }
}
