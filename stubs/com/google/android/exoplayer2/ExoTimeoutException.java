// Stand-in for ExoPlayer's ExoTimeoutException (exoplayer-core stays off the class path: the code needs R8-named members of its classes).
package com.google.android.exoplayer2;

public final class ExoTimeoutException extends RuntimeException {

    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        this.timeoutOperation = timeoutOperation;
    }
}
