// Stand-in for exomedia's DefaultVideoControls.
package com.devbrackets.android.exomedia.ui.widget.controls;

import android.content.Context;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import videocontrols.ButtonsListener;

public class DefaultVideoControls extends RelativeLayout {

    /** The controls' own listener: fast forward and rewind seek the video by ten seconds. */
    public static final class InternalListener implements ButtonsListener {

        private static final int SEEK_MILLIS = 10000;

        public final DefaultVideoControls controls;

        public InternalListener(DefaultVideoControls controls) {
            this.controls = controls;
        }

        @Override
        public boolean onFastForwardClicked() {
            return seekBy(SEEK_MILLIS);
        }

        @Override
        public boolean onRewindClicked() {
            return seekBy(-SEEK_MILLIS);
        }

        private boolean seekBy(int millis) {
            VideoView videoView = controls.getVideoView();
            if (videoView == null) {
                return false;
            }
            videoView.seekTo(Math.max(0, videoView.getCurrentPosition() + millis));
            return true;
        }
    }

    public VideoView videoView;

    /** The buttons listener set by the app, or null. */
    public ButtonsListener buttonsListener;

    public final InternalListener internalListener = new InternalListener(this);

    public DefaultVideoControls(Context context) {
        super(context);
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public ButtonsListener getButtonsListener() {
        return buttonsListener;
    }

    public ButtonsListener getInternalListener() {
        return internalListener;
    }
}
