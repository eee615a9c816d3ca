// Stand-in for exomedia's VideoControlsLeanback: the controls for TV.
package com.devbrackets.android.exomedia.ui.widget.controls;

import android.content.Context;

public class VideoControlsLeanback extends DefaultVideoControls {

    public VideoControlsLeanback(Context context) {
        super(context);
    }
}
