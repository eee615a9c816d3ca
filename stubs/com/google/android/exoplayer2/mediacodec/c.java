// Stand-in for ExoPlayer's MediaCodecInfo under its R8 name (not in the real exoplayer-core).
package com.google.android.exoplayer2.mediacodec;

public final class c {

    /** The codec's name. */
    public String a;
}
