// Stand-in for ExoPlayer's ExoPlaybackException.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends PlaybackException {

    public final int type;

    /**
     * Public here; the library creates these only through static factory methods.
     */
    public ExoPlaybackException(int type, Throwable cause, int errorCode) {
        super(null, cause, errorCode);
        this.type = type;
    }
}
