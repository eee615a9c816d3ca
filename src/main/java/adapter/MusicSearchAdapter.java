package adapter;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allevia.music.bean.Music;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import event.MusicDownloadedEvent;
import util.ActivityUtils;

/**
 * List of online tracks. A track without a file is downloaded into the app's ringtone folder; the
 * finished download is posted as a MusicDownloadedEvent.
 */
public class MusicSearchAdapter extends RecyclerView.Adapter<MusicSearchAdapter.MusicHolder> {

    public interface OnMusicActionListener {
        void onMoreClick();

        void onMusicClick(Music music);
    }

    public OnMusicActionListener onMusicActionListener;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Music> data = new ArrayList<>();
    private Thread downloadThread;

    public MusicSearchAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Music> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void download(final Music music) {
        if (downloadThread != null && downloadThread.isAlive()) {
            return;
        }
        final File file = new File(new File(context.getFilesDir(), "ringtone"), music.name + ".mp3");
        downloadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = save(music.media, file);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            music.filePath = file.getAbsolutePath();
                            ActivityUtils.showToast(R.string.download_success);
                            ActivityUtils.postEvent(new MusicDownloadedEvent(music));
                        } else {
                            file.delete();
                            ActivityUtils.showToast(R.string.download_failed);
                        }
                    }
                });
            }
        });
        ActivityUtils.showToast(R.string.download_downloading);
        downloadThread.start();
    }

    private static boolean save(String url, File file) {
        if (url == null) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return false;
                    }
                    out.write(buffer, 0, read);
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Stops a running download; nothing is posted for it.
     */
    public void release() {
        if (downloadThread != null) {
            downloadThread.interrupt();
            downloadThread = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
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
        return new MusicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MusicHolder holder, int position) {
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
