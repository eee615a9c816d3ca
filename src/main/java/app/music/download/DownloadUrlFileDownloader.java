/*
 * Downloads a track from music.downloadUrl to a given path with the shared Fetch instance,
 * reporting progress in a horizontal dialog out of 100. The constructor builds the request and
 * subscribes this object to updates for that request id. onChanged then routes each update:
 * progress goes to the dialog, completion stores the path on the Music and posts a
 * MusicDownloadedEvent, and ordinal 6 goes to onDownloadFailed. The constructor only builds the
 * dialog and does not show it. Cancel and failure undo the same way: unsubscribe, cancel every
 * download, close the Fetch instance and delete the partial file.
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
 * URL 文件下载器
 */
public final class DownloadUrlFileDownloader implements FetchListener<Download> {

    public Activity activity;
    public String filePath;
    /**
     * Its id is what onChanged compares against; UrlRequestListener may replace this object, which
     * changes the id that is matched.
     */
    public com.tonyodev.fetch2.Request fetchRequest;
    public FetchManager fetch;
    public Music music;
    public ProgressDialog progressDialog;
    public long startTime;

    public DownloadUrlFileDownloader(final Activity activity, final Music music, final String path) {
        this.activity = activity;
        this.music = music;
        this.filePath = path;
        this.fetchRequest = new com.tonyodev.fetch2.Request(music.downloadUrl, path);
        this.fetch = FetchManager.Provider.getDefaultInstance();
        ((FetchImpl) this.fetch).attachFetchObserversForDownload(this.fetchRequest.getId(), this);
        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setMessage(AppLog.context.getString(R.string.download_downloading));
        this.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, AppLog.context.getString(R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public final void onClick(DialogInterface di, int i) {
                DialogClickHelper.onDialogClick(di, i);
                try {
                    fetch.removeObserver(fetchRequest.getId(), DownloadUrlFileDownloader.this);
                    fetch.cancelAll();
                    fetch.close();
                    new File(path).delete();
                } catch (Exception e) {
                }
            }
        });
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // An empty number format hides the current/max count text next to the bar.
        this.progressDialog.setProgressNumberFormat("");
        // Back presses and outside taps cannot close the dialog, so Cancel is the only way out for
        // the user.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMax(100);
    }

    @Override
    public final void onChanged(final Download download) {
        // Ordinals are those of the fetch2 Status of the download; any ordinal other than 2, 4 and
        // 6 reaches the empty default and is ignored.
        if (this.fetchRequest.getId() == download.getId()) {
            switch (download.getStatus().ordinal()) {
                case 2: {
                    final int progress = download.getProgress();
                    try {
                        if (this.progressDialog != null) this.progressDialog.setProgress(progress);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                case 4: {
                    final long elapsedSeconds = (System.currentTimeMillis() - this.startTime) / 1000L;
                    // Setting filePath before posting the event lets receivers of
                    // MusicDownloadedEvent find the saved file on the Music they get.
                    this.music.filePath = this.filePath;
                    try {
                        if (this.progressDialog != null && this.progressDialog.isShowing()) {
                            this.progressDialog.dismiss();
                        }
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                    // Unsubscribing after completion stops later updates for this id from reaching
                    // this object.
                    this.fetch.removeObserver(this.fetchRequest.getId(), this);
                    ActivityUtils.postEvent(new MusicDownloadedEvent(this.music));
                    ActivityUtils.showToast(R.string.download_success);
                    return;
                }
                case 6: {
                    this.onDownloadFailed();
                }
                default: {
                }
            }
        } else {
            this.onDownloadFailed();
        }
    }

    /**
     * Dismisses the dialog if it is showing, then unsubscribes, cancels all downloads on the
     * shared instance, closes it and deletes the file at filePath. The failure toast appears
     * exactly once on every path, even when a cleanup step throws.
     */
    public final void onDownloadFailed() {
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception ex) {
            try {
                ex.printStackTrace();
            } catch (Exception e) {
                ActivityUtils.showToast(R.string.download_failed);
                return;
            }
        }
        try {
            this.fetch.removeObserver(this.fetchRequest.getId(), this);
            this.fetch.cancelAll();
            this.fetch.close();
            new File(this.filePath).delete();
        } catch (Exception e) {
            ActivityUtils.showToast(R.string.download_failed);
            return;
        }
        ActivityUtils.showToast(R.string.download_failed);
    }
}
