// Stand-in for ExoPlayer's DrmSessionEventListener.
package com.google.android.exoplayer2.drm;

public interface b_2 {

    /** Tells a DRM session's events to the session's listeners; this one has none. */
    final class a_2 {

        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
