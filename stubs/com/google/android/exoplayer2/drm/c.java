// Stand-in for ExoPlayer's DrmSessionManager.
package com.google.android.exoplayer2.drm;

public interface c {

    /** A hold on a DRM session, released when done with. */
    interface b_2 {

        void release();
    }
}
