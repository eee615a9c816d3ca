// Stand-in for ExoPlayer's MediaCodecUtil.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {

    /** Scores a codec when codecs are sorted. */
    public interface ScoreProvider {

        int getScore(Object codecInfo);
    }
}
