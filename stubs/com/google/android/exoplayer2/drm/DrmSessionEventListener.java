// Stand-in for ExoPlayer's DrmSessionEventListener.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {

    /** Tells a DRM session's events to the session's listeners; this one has none. */
    final class EventDispatcher {

        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
