/*
 * Shows online tracks as rows of names, passes row and more-button taps to onMusicActionListener,
 * and downloads a chosen track to a file in the app's private ringtone folder. download picks one
 * of three paths from the fields the track has: media first, then downloadUrl, then a request for
 * the track's details by id through MusicModel. Each path supplies a progress dialog, which
 * download shows. The Fetch instance or controller it used is kept in a field so release can
 * dismiss the dialog and cancel the work.
 */
package adapter;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.music.download.DownloadUrlFileDownloader;
import app.music.download.MediaErrorListener;
import app.music.download.MediaFileDownloader;
import app.music.download.MediaRequestListener;
import app.music.download.MusicDownloadController;
import app.music.download.MusicResponseListener;
import app.music.download.UrlErrorListener;
import app.music.download.UrlRequestListener;

import com.allevia.music.bean.Music;
import com.allevia.music.module.model.MusicModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import downloader.DownloadManager;

import fetcher.FetchManager;

/**
 * List of online tracks. A track without a file is downloaded into the app's ringtone folder: a
 * file track through Fetch, an HLS track through its track details and the HLS download manager.
 * The finished download is posted as a MusicDownloadedEvent.
 */
public class MusicSearchAdapter extends RecyclerView.Adapter<MusicSearchAdapter.MusicHolder> {

    /**
     * Gets taps from the rows; both callbacks come from click listeners set in onBindViewHolder,
     * so they run on the main thread.
     */
    public interface OnMusicActionListener {
        /**
         * Carries no track: the more button reports only that it was tapped, not which row it
         * belongs to.
         */
        void onMoreClick();

        void onMusicClick(Music music);
    }

    /**
     * Optional; while it is null, taps on rows and more buttons do nothing.
     */
    public OnMusicActionListener onMusicActionListener;

    private final Activity activity;
    /**
     * The adapter's own copy of the rows: setData refills it and does not keep the caller's list.
     */
    private final List<Music> data = new ArrayList<>();
    /**
     * Dialog of the most recent download; each download call replaces it, and release dismisses it
     * if it is still showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Set only by the two Fetch paths of download and replaced by each later one; release cancels
     * the downloads it holds.
     */
    private FetchManager fetch;
    /**
     * Set only by the details path; a later Fetch download leaves it in place, so release still
     * cancels its request.
     */
    private MusicDownloadController controller;

    public MusicSearchAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces every row with the list's items; an empty list clears the rows and a null list
     * makes addAll throw.
     */
    public void setData(List<Music> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Shows the download's progress dialog; the file is named after the track.
     */
    public void download(Music music) {
        File folder = new File(activity.getFilesDir(), "ringtone");
        // Creates the folder the first time and does nothing when it already exists.
        folder.mkdirs();
        // Example: a track named Morning goes to <filesDir>/ringtone/Morning.mp3, and a second
        // download of the same name writes to the same path.
        String path = new File(folder, music.name + ".mp3").getAbsolutePath();
        // Order matters: a non-empty media wins over downloadUrl, and the track's details are
        // fetched by id only when both are null or empty.
        if (!TextUtils.isEmpty(music.media)) {
            MediaFileDownloader downloader = new MediaFileDownloader(activity, music, path);
            // Kept so release can cancel this downloader's queued work.
            fetch = downloader.fetch;
            // Both listeners wrap the same downloader, so success and error callbacks reach the
            // state it holds.
            fetch.enqueue(downloader.fetchRequest, new MediaRequestListener(downloader), new MediaErrorListener(downloader));
            progressDialog = downloader.progressDialog;
        } else if (!TextUtils.isEmpty(music.downloadUrl)) {
            DownloadUrlFileDownloader downloader = new DownloadUrlFileDownloader(activity, music, path);
            fetch = downloader.fetch;
            fetch.enqueue(downloader.fetchRequest, new UrlRequestListener(downloader), new UrlErrorListener(downloader));
            progressDialog = downloader.progressDialog;
        } else {
            // No link is known yet, so the controller first asks for the track's details by id;
            // the answer goes to a listener that wraps the controller.
            controller = new MusicDownloadController(activity, music, path);
            // musicModel must be set before requestMusic and before release runs, because release
            // calls cancelRequest on it.
            controller.musicModel = new MusicModel();
            controller.musicModel.requestMusic(music.id, new MusicResponseListener(controller));
            progressDialog = controller.progressDialog;
        }
        // Each of the three branches assigns progressDialog, and the dialog is shown only after
        // the work has been queued.
        progressDialog.show();
    }

    /**
     * Stops a running download and closes its dialog; nothing more is reported for it.
     */
    public void release() {
        // Only a dialog that is still showing is dismissed; before any download the field is null
        // and this step is skipped.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (fetch != null) {
            // cancelAll acts on everything queued on that Fetch instance, not only the latest
            // track.
            fetch.cancelAll();
        }
        if (controller != null) {
            controller.musicModel.cancelRequest();
            // DownloadManager is reached through getInstance, so this cancel acts on that shared
            // instance.
            DownloadManager.getInstance().cancel();
        }
    }

    /**
     * Redraws the list when the page comes back, so tracks saved meanwhile show as such.
     */
    public void resume() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MusicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent; RecyclerView adds it itself.
        return new MusicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MusicHolder holder, int position) {
        // music is captured as final so each listener reports the track of the row it was bound
        // for; rebinding a recycled row replaces both listeners.
        final Music music = data.get(position);
        holder.name.setText(music.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMusicActionListener != null) {
                    onMusicActionListener.onMusicClick(music);
                }
            }
        });
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMusicActionListener != null) {
                    onMusicActionListener.onMoreClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the name text and more button, looked up once for each inflated row.
     */
    static class MusicHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final View more;

        MusicHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvMusicName);
            more = itemView.findViewById(R.id.ivMore);
        }
    }
}
