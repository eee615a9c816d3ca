// Stand-in for an ExoPlayer UI class: its click handler.
package com.google.android.exoplayer2.ui;

import android.view.View;

public class m_2 {

    public static void a(m_2 target, View view) {
    }
}
