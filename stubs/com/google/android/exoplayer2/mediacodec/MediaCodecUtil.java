// Stand-in for ExoPlayer's MediaCodecUtil.
package com.google.android.exoplayer2.mediacodec;

import java.util.regex.Pattern;

public final class MediaCodecUtil {

    /** Scores a codec when codecs are sorted. */
    public interface e_2 {

        int f(Object codecInfo);
    }

    /** The number in a codec profile's name. */
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");
}
