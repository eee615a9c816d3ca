/*
 * Fetch error callback that casts its result to a fetch2 Error, ignores its contents and calls the
 * owning URL downloader's onDownloadFailed.
 */
package app.music.download;

import observer.FetchCallback;

/**
 * URL 错误监听器
 */
public final class UrlErrorListener implements FetchCallback {

    public final DownloadUrlFileDownloader owner;

    public UrlErrorListener(final DownloadUrlFileDownloader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object result) {
        final com.tonyodev.fetch2.Error error = (com.tonyodev.fetch2.Error) result;
        this.owner.onDownloadFailed();
    }
}
