// Stand-in for exomedia's VideoView: the platform's VideoView.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;

public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    /** Whether it is playing. */
    public boolean a() {
        return isPlaying();
    }

    /** Pauses; transientFocusLoss tells whether regaining audio focus should resume it. */
    public void b(boolean transientFocusLoss) {
        pause();
    }

    /** Starts or resumes playing. */
    public void d() {
        start();
    }
}
