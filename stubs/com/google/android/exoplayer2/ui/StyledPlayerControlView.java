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

    /** The text track rows; h holds their renderer indexes. */
    public static class i_2 {
        public StyledPlayerControlView this$0$;
        public final List<Integer> h = new ArrayList<>();
    }

    /** The audio track rows. */
    public static final class a_2 extends i_2 {
    }

    /** A row of the settings menu. */
    public static final class f extends RecyclerView.ViewHolder {
        public StyledPlayerControlView this$0;

        public f(View itemView) {
            super(itemView);
        }
    }

    /** The settings menu; i holds each row's summary. */
    public static final class g_2 {
        public String[] i;
    }

    public DefaultTrackSelector s0;
    public PopupWindow p0;
    public g_2 n0;
    public Object o0;
    public Object u0;

    public StyledPlayerControlView(Context context) {
        super(context);
    }

    public static void a(StyledPlayerControlView view) {
    }

    /** Shows a settings list in the popup. */
    public void e(Object adapter) {
    }
}
