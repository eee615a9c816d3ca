/*
 * Handles the track lookup result for a MusicDownloadController and, on success, starts the
 * segmented download whose completion Mp3MergeTask handles.
 */
package app.music.download;

import util.ActivityUtils;

import alarmclock.note.clock.droom.R;

import com.allevia.music.module.model.MusicModel;

import hls.HlsRequest;
import music.MusicModelCallbacks.MusicResponseCallback;
import downloader.DownloadManager;

/**
 * 音乐响应监听器
 */
public final class MusicResponseListener implements MusicResponseCallback {

    public final MusicDownloadController controller;

    public MusicResponseListener(final MusicDownloadController controller) {
        this.controller = controller;
    }

    /**
     * Closes the dialog if it is showing and shows the failure toast; Mp3MergeTask also calls
     * this.
     */
    @Override
    public final void onFailure() {
        try {
            if (this.controller.progressDialog != null && this.controller.progressDialog.isShowing()) {
                this.controller.progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
        ActivityUtils.showToast(R.string.download_failed);
    }

    @Override
    public final void onSuccess(final Object result) {
        final MusicModel.MusicResponse musicResponse = (MusicModel.MusicResponse) result;
        // A result code other than 0, or a missing track, counts as failure just like a null
        // response.
        if (musicResponse == null || musicResponse.result != 0 || musicResponse.track == null) {
            this.onFailure();
            return;
        }
        this.controller.music = musicResponse.track;
        try {
            final HlsRequest request = new HlsRequest(this.controller.music.m3u8);
            // Setting the listener before start puts a fresh merge task in place, replacing any
            // earlier one on the shared manager.
            DownloadManager.getInstance().listener = new Mp3MergeTask(this);
            DownloadManager.getInstance().start(request);
        } catch (Throwable t) {
            this.onFailure();
        }
    }
}
