// Stand-in for exomedia's VideoView: the platform's VideoView.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;

public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    /** Pauses; transientFocusLoss tells whether regaining audio focus should resume it. */
    public void pause(boolean transientFocusLoss) {
        // The flag is ignored here.
        pause();
    }
}
