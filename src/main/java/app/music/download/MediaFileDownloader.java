/*
 * Downloads a track from music.media to a given path through the shared Fetch instance, with the
 * same flow as the URL downloader. The constructor builds the request, subscribes for its id and
 * prepares an unshown, non-cancelable progress dialog out of 100. onChanged then moves progress
 * into the dialog, or finishes or fails the download. Cleanup here swallows every exception
 * silently. MediaRequestListener and MediaErrorListener feed this object a replacement request and
 * error reports.
 */
package app.music.download;

import util.ActivityUtils;
import util.AppLog;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.allevia.music.bean.Music;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.fetch.FetchImpl;

import java.io.File;

import tracking.DialogClickHelper;
import event.MusicDownloadedEvent;
import fetcher.FetchManager;
import observer.FetchListener;

/**
 * 媒体文件下载器（单个文件）
 */
public final class MediaFileDownloader implements FetchListener<Download> {

    public Activity activity;
    public String filePath;
    public com.tonyodev.fetch2.Request fetchRequest;
    public FetchManager fetch;
    public Music music;
    public ProgressDialog progressDialog;
    public long startTime;

    public MediaFileDownloader(final Activity activity, final Music music, final String path) {
        this.activity = activity;
        this.music = music;
        this.filePath = path;
        this.fetchRequest = new com.tonyodev.fetch2.Request(music.media, path);
        this.fetch = FetchManager.Provider.getDefaultInstance();
        ((FetchImpl) this.fetch).attachFetchObserversForDownload(this.fetchRequest.getId(), this);
        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setMessage(AppLog.context.getString(R.string.download_downloading));
        this.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, AppLog.context.getString(R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public final void onClick(DialogInterface di, int i) {
                DialogClickHelper.onDialogClick(di, i);
                try {
                    fetch.removeObserver(fetchRequest.getId(), MediaFileDownloader.this);
                    fetch.cancelAll();
                    fetch.close();
                    // Deletes the partial file at the constructor's path, which equals filePath
                    // unless that field is changed later.
                    new File(path).delete();
                } catch (Exception e) {
                }
            }
        });
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setProgressNumberFormat("");
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMax(100);
    }

    @Override
    public final void onChanged(Download download) {
        if (fetchRequest.getId() == download.getId()) {
            // Ordinal 2 carries progress, ordinal 4 completes and ordinal 6 fails; other ordinals,
            // and 6 once it has failed, reach the empty default.
            switch (download.getStatus().ordinal()) {
                case 2: {
                    final int progress = download.getProgress();
                    try {
                        if (progressDialog != null) {
                            progressDialog.setProgress(progress);
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                case 4: {
                    final long elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000L;
                    // The Music receives its local path before the event is posted, so receivers
                    // see the downloaded file.
                    music.filePath = filePath;
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex2) {}
                    this.fetch.removeObserver(this.fetchRequest.getId(), this);
                    ActivityUtils.postEvent(new MusicDownloadedEvent(music));
                    ActivityUtils.showToast(R.string.download_success);
                    return;
                }
                case 6: {
                    this.onDownloadFailed();
                }
                default: {}
            }
        } else {
            this.onDownloadFailed();
        }
    }

    /**
     * Closes the dialog if it is showing, then unsubscribes, cancels all downloads on the shared
     * instance, closes it and deletes filePath. Any exception from these steps is ignored, and the
     * failure toast is always shown once.
     */
    public final void onDownloadFailed() {
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception ex) {}
        try {
            this.fetch.removeObserver(this.fetchRequest.getId(), this);
            this.fetch.cancelAll();
            this.fetch.close();
            new File(this.filePath).delete();
        } catch (Exception ex2) {}
        ActivityUtils.showToast(R.string.download_failed);
    }
}
