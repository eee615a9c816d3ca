// Stand-in for ExoPlayer's MediaCodecInfo.
package com.google.android.exoplayer2.mediacodec;

public final class c {

    /** The codec's name. */
    public String a;
}
