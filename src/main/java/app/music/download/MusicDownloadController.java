/*
 * Holds the state of one segmented music download and builds its progress dialog.
 * MusicResponseListener swaps in the looked-up track and starts the download, and Mp3MergeTask
 * reads filePath and music to merge and publish the result. Both reach these public fields
 * directly.
 */
package app.music.download;

import util.AppLog;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.allevia.music.bean.Music;
import com.allevia.music.module.model.MusicModel;

import java.io.File;

import tracking.DialogClickHelper;
import downloader.DownloadManager;

/**
 * 音乐下载控制器
 */
public final class MusicDownloadController {

    public Activity activity;
    public String filePath;
    public Music music;
    /**
     * Not assigned here; the Cancel handler skips it while it is null.
     */
    public MusicModel musicModel;
    public ProgressDialog progressDialog;

    public MusicDownloadController(final Activity activity, final Music music, final String path) {
        this.activity = activity;
        this.music = music;
        this.filePath = path;
        // The dialog is built but not shown here; Back presses and outside taps cannot close it,
        // so Cancel is the only way out.
        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setMessage(AppLog.context.getString(R.string.download_downloading));
        this.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, AppLog.context.getString(R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public final void onClick(DialogInterface di, int i) {
                DialogClickHelper.onDialogClick(di, i);
                try {
                    // Cancel stops both the track lookup and the segment download, then removes
                    // the partial file beside path.
                    if (musicModel != null) musicModel.cancelRequest();
                    DownloadManager.getInstance().cancel();
                    new File(path + ".tmp").delete();
                } catch (Exception e) {
                }
            }
        });
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setProgressNumberFormat("");
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMax(100);
        new Handler(Looper.getMainLooper());
    }
}
