// Stand-in for the gesture listener of XPopup's PhotoViewAttacher.
package com.lxj.xpopup.photoview;

import ui.photo.touch.TouchListener;

public class PhotoViewAttacher$a implements TouchListener {

    public PhotoViewAttacher this$0;

    /** Scales the image by scaleFactor about the focus point. */
    public void a(float scaleFactor, float focusX, float focusY) {
        this$0.m.postScale(scaleFactor, scaleFactor, focusX, focusY);
        this$0.a();
    }
}
