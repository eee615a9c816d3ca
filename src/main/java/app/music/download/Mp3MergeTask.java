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
        // Joins the segments that the download manager wrote into outputDir into one file at
        // filePath.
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
        // Segments are first written to a ".tmp" sibling, so filePath only appears once the join
        // has finished.
        final String string = this.listener.controller.filePath + ".tmp";
        try {
            final File file = new File(string);
            // An existing temp file is deleted here and then opened again for writing, so stale
            // data from an earlier run never survives.
            if (file.exists()) {
                file.delete();
            } else {
                file.createNewFile();
            }
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            final byte[] array = new byte[4096];
            final File file2 = new File(segmentDir);
            final ArrayList<File> list = new ArrayList<File>();
            // listFiles gives no fixed order, so the segments are sorted by name before they are
            // joined.
            final File[] listFiles = file2.listFiles();
            if (listFiles != null) Arrays.sort(listFiles);
            if (listFiles != null && listFiles.length > 0) {
                for (final File file3 : listFiles) {
                    // Only .mp3 files are joined; an empty or missing dir gives an empty output
                    // file.
                    if (file3.getPath().endsWith(".mp3")) {
                        list.add(file3);
                    }
                }
            }
            for (final File file4 : list) {
                final FileInputStream fileInputStream = new FileInputStream(file4);
                while (true) {
                    final int read = fileInputStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(array, 0, read);
                }
                fileInputStream.close();
                fileOutputStream.flush();
            }
            fileOutputStream.close();
            // The rename result is not checked; the event is posted either way.
            file.renameTo(new File(this.listener.controller.filePath));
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
