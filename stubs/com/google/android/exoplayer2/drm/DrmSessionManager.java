// Stand-in for ExoPlayer's DrmSessionManager.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {

    /** A hold on a DRM session, released when done with. */
    interface DrmSessionReference {

        void release();
    }
}
