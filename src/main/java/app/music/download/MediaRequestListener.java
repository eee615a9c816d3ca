/*
 * Fetch callback that takes the enqueued Request and stores it as the owner's fetchRequest, so the
 * owner's id checks and cleanup use that request.
 */
package app.music.download;

import com.tonyodev.fetch2.Request;

import observer.FetchCallback;

/**
 * 媒体请求监听器
 */
public final class MediaRequestListener implements FetchCallback {

    public final MediaFileDownloader owner;

    public MediaRequestListener(final MediaFileDownloader owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object result) {
        final Request request = (Request) result;
        this.owner.fetchRequest = request;
    }
}
