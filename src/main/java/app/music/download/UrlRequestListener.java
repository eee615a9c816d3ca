/*
 * Fetch callback that casts its result to a Request and makes it the owner's fetchRequest, whose
 * id onChanged and cleanup then use.
 */
package app.music.download;

import com.tonyodev.fetch2.Request;

import observer.FetchCallback;

/**
 * URL 请求监听器
 */
public final class UrlRequestListener implements FetchCallback {

    public final DownloadUrlFileDownloader owner;

    public UrlRequestListener(final DownloadUrlFileDownloader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object result) {
        final Request request = (Request) result;
        this.owner.fetchRequest = request;
    }
}
