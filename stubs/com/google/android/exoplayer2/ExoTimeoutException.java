// Stand-in for ExoPlayer's ExoTimeoutException.
package com.google.android.exoplayer2;

public final class ExoTimeoutException extends RuntimeException {

    public final int timeoutOperation;

    /**
     * Sets no message, unlike the library, which describes the operation that timed out.
     */
    public ExoTimeoutException(int timeoutOperation) {
        this.timeoutOperation = timeoutOperation;
    }
}
