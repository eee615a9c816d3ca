// Stand-in for ExoPlayer UI's StyledPlayerControlView.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;

public class StyledPlayerControlView extends FrameLayout {

    /** The rows of a track list; rendererIndices holds their renderer indexes. */
    public static class TrackSelectionAdapter {
        public StyledPlayerControlView controlView;
        public final List<Integer> rendererIndices = new ArrayList<>();
    }

    /** The audio track rows. */
    public static final class AudioTrackSelectionAdapter extends TrackSelectionAdapter {
    }

    /** A row of the settings menu. */
    public static final class SettingViewHolder extends RecyclerView.ViewHolder {
        public StyledPlayerControlView controlView;

        public SettingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The settings menu; subTexts holds each row's summary. */
    public static final class SettingsAdapter {
        public String[] subTexts;
    }

    public DefaultTrackSelector trackSelector;
    public PopupWindow settingsWindow;
    public SettingsAdapter settingsAdapter;
    public Object playbackSpeedAdapter;
    public Object audioTrackSelectionAdapter;

    public StyledPlayerControlView(Context context) {
        super(context);
    }

    public static void a(StyledPlayerControlView view) {
    }

    /** Shows a settings list in the popup. */
    public void displaySettingsWindow(Object adapter) {
    }
}
