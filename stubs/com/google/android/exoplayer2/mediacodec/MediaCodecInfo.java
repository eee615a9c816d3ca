// Stand-in for ExoPlayer's MediaCodecInfo.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {

    /** The codec's name. */
    public String name;
}
