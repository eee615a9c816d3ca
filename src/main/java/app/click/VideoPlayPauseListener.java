/*
 * Handles clicks on DefaultVideoControls buttons: type 0 toggles playback and every other type
 * does nothing visible. For type 0 the VideoView is paused when playing and started otherwise. The
 * view is reached first through the buttons listener and, when that gives none, through the
 * controls' internal listener.
 */
package app.click;

import android.view.View;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls;

import videocontrols.ButtonsListener;

public final class VideoPlayPauseListener implements View.OnClickListener {
    /**
     * The controls whose listeners supply the VideoView; set once in the constructor.
     */
    public final DefaultVideoControls controls;
    public final int type;

    public VideoPlayPauseListener(DefaultVideoControls controls, int type) {
        this.type = type;
        this.controls = controls;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DefaultVideoControls defaultVideoControls = this.controls;
                ButtonsListener buttonsListener = defaultVideoControls.buttonsListener;
                // Stays false when there is no buttons listener or its video view is null, so the
                // same toggle is tried on the internal listener's view; when both views are null
                // the click has no effect.
                boolean handled = false;
                if (buttonsListener != null) {
                    // The buttons listener is cast to DefaultVideoControls.InternalListener, so any
                    // other ButtonsListener implementation here throws ClassCastException.
                    VideoView videoView = ((DefaultVideoControls.InternalListener) buttonsListener).controls.getVideoView();
                    if (videoView != null) {
                        if (videoView.isPlaying()) {
                            videoView.pause(false);
                        } else {
                            videoView.start();
                        }
                        handled = true;
                    }
                }
                if (!handled) {
                    // Fall back to the internal listener when the buttons listener did not toggle playback
                    VideoView videoView = defaultVideoControls.internalListener.controls.getVideoView();
                    if (videoView != null) {
                        if (videoView.isPlaying()) {
                            videoView.pause(false);
                        } else {
                            videoView.start();
                        }
                    }
                }
                return;
            default:
                // Only reads internalListener, so no playback state changes.
                this.controls.internalListener.getClass();
                return;
        }
    }
}
