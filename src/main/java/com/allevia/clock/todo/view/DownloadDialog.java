/*
 * Reuses the message dialog as a progress box. start shows it and asks the cover API for the
 * category's photos. The first photo's image is then copied on a background thread into
 * files/covers, its image field is pointed at the local copy, and the whole list goes to
 * photosListener on the main thread. The confirm button is hidden. Cancel marks the dialog
 * cancelled, cancels the request and closes it. A failed answer or a failed copy swaps in the
 * failure text and leaves the dialog open.
 */
package com.allevia.clock.todo.view;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.allevia.clock.todo.module.clock.bean.Photo;
import com.allevia.clock.todo.module.clock.bean.UnsplashCategoryApi;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import net.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.BufferFiles;
import util.VipStatus;

/**
 * Fetches a random photo of a cover category and downloads it, showing how far it got. The
 * listener gets the photos once the first one's picture is a file; a failure is shown in the
 * dialog, which cancel closes.
 */
public class DownloadDialog extends CommonMsgDialog {

    public interface PhotosListener {
        void onPhotosFetched(ArrayList photos);
    }

    public final UnsplashCategoryApi category;
    public final PhotosListener photosListener;
    /**
     * Set only after a successful, non-empty answer.
     */
    public ArrayList<Photo> photos;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Assigned by start and cancelled from onCancel.
     */
    private Call<ArrayList<Photo>> call;
    /**
     * Checked on the main thread before reporting, so a copy that finishes after cancel never
     * reaches the listener. The copy itself keeps running.
     */
    private boolean cancelled;

    public DownloadDialog(Context context, UnsplashCategoryApi category, PhotosListener photosListener) {
        super(context, R.string.cover_title, R.string.download_downloading, true);
        this.category = category;
        this.photosListener = photosListener;
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(category.getTitle());
        findViewById(R.id.tv_dialog_confirm).setVisibility(View.GONE);
        listener = new OnDialogClickListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                cancelled = true;
                call.cancel();
                dismiss();
            }
        };
    }

    public void start() {
        show();
        call = ApiClient.getInstance().create(UnsplashCategoryApi.CoverApi.class).photos(category.id, 1);
        call.enqueue(new Callback<ArrayList<Photo>>() {
            @Override
            public void onResponse(Call<ArrayList<Photo>> call, Response<ArrayList<Photo>> response) {
                // A non-success status, or a body that VipStatus.isEmpty rejects, is shown as a
                // failure.
                if (!response.isSuccessful() || VipStatus.isEmpty(response.body())) {
                    fail();
                    return;
                }
                photos = response.body();
                download(photos.get(0));
            }

            @Override
            public void onFailure(Call<ArrayList<Photo>> call, Throwable t) {
                // A cancelled call also ends up in onFailure. It is skipped so that cancelling
                // does not show the failure text on a dialog that is closing.
                if (!call.isCanceled()) {
                    fail();
                }
            }
        });
    }

    /** Saves the photo's picture under the app's files and points the photo at it. */
    private void download(final Photo photo) {
        final String base = ApiClient.baseUrl();
        // Only the last path segment of photo.image names the local file, so two photos with the
        // same file name overwrite each other under covers.
        final File file = new File(new File(getContext().getFilesDir(), "covers"), new File(photo.image).getName());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Resolving against the API base URL handles both a relative image path and a
                    // full URL, because an absolute spec replaces the base.
                    BufferFiles.copy(new URL(new URL(base), photo.image).openStream(), file);
                    // The photo is changed in place, so in the list the listener gets, only the
                    // first photo points at a local path.
                    photo.image = file.getPath();
                    // Dismissing and calling the listener touch the UI, so they are posted to the
                    // main thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!cancelled) {
                                dismiss();
                                photosListener.onPhotosFetched(photos);
                            }
                        }
                    });
                } catch (Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            fail();
                        }
                    });
                }
            }
        }).start();
    }

    private void fail() {
        ((TextView) findViewById(R.id.tv_dialog_msg)).setText(R.string.download_failed);
    }
}
