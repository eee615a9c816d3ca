/*
 * Receives the end of a segmented download and joins its .mp3 segments into one file at the
 * controller's path. Segments are sorted by name and appended in that order to a .tmp file beside
 * the target, which is then renamed onto the target. The Music then takes that path and a
 * MusicDownloadedEvent is posted. Download errors and any exception while merging go to the
 * listener's onFailure.
 */
package app.music.download;

import util.ActivityUtils;

import hls.HlsRequest;
import event.MusicDownloadedEvent;
import tracker.ReminderTracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * MP3 合并任务
 */
public final class Mp3MergeTask extends ReminderTracker {

    public final MusicResponseListener listener;

    public Mp3MergeTask(final MusicResponseListener listener) {
        super(12);
        this.listener = listener;
    }

    @Override
    public final void onError() {
        this.listener.onFailure();
    }

    @Override
    public final void onComplete(final HlsRequest hlsRequest) {
        final String segmentDir = hlsRequest.outputDir;
        // Writing under a temporary name keeps a half-written merge away from the target path.
        final String tempPath = this.listener.controller.filePath + ".tmp";
        try {
            final File tempFile = new File(tempPath);
            if (tempFile.exists()) {
                tempFile.delete();
            } else {
                tempFile.createNewFile();
            }
            final FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            // Each read moves up to 4096 bytes, so a 10000-byte segment is copied as 4096, 4096
            // and 1808.
            final byte[] buffer = new byte[4096];
            final File segmentFolder = new File(segmentDir);
            final ArrayList<File> segments = new ArrayList<File>();
            // listFiles gives no fixed order, so the segments are sorted by name before they are
            // joined.
            final File[] listFiles = segmentFolder.listFiles();
            if (listFiles != null) Arrays.sort(listFiles);
            if (listFiles != null && listFiles.length > 0) {
                for (final File file : listFiles) {
                    // Only names ending in .mp3 are joined; any other file in the folder is left
                    // out.
                    if (file.getPath().endsWith(".mp3")) {
                        segments.add(file);
                    }
                }
            }
            // A missing folder, or one without .mp3 files, leaves this list empty, so an empty
            // file is still renamed into place and the event is still posted.
            for (final File segment : segments) {
                final FileInputStream fileInputStream = new FileInputStream(segment);
                while (true) {
                    final int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileInputStream.close();
                fileOutputStream.flush();
            }
            fileOutputStream.close();
            tempFile.renameTo(new File(this.listener.controller.filePath));
            this.listener.controller.music.filePath = this.listener.controller.filePath;
            ActivityUtils.postEvent(new MusicDownloadedEvent(this.listener.controller.music));
        } catch (Exception ex) {
            // The listener is told, so the progress dialog closes and the failure is shown.
            ex.printStackTrace();
            this.listener.onFailure();
        }
    }

    @Override
    public final void onStart() {
    }
}
