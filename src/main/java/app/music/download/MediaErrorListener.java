/*
 * Fetch error callback that casts its result to a fetch2 Error, ignores its details and hands off
 * to the owner's onDownloadFailed.
 */
package app.music.download;

import observer.FetchCallback;

/**
 * 媒体错误监听器
 */
public final class MediaErrorListener implements FetchCallback {

    public final MediaFileDownloader owner;

    public MediaErrorListener(final MediaFileDownloader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object result) {
        final com.tonyodev.fetch2.Error error = (com.tonyodev.fetch2.Error) result;
        this.owner.onDownloadFailed();
    }
}
