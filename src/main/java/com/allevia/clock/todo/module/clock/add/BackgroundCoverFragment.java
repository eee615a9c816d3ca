/*
 * Shows the built-in covers as a three-column grid of tiles. A tap copies the tile's picture into
 * a covers folder under the app's files and posts it as the chosen cover. A gallery pick goes
 * through pickImage and onActivityResult and ends the same way under the name custom, and the none
 * button posts a null cover. Every path ends in choose, which posts the cover and a close event
 * and then finishes the host activity. The tile builder coverHolder is shared with the network
 * categories list.
 */
package com.allevia.clock.todo.module.clock.add;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ActionClickListener;
import app.databinding.FragmentBackgroundCoverBinding;

import com.allevia.clock.todo.base.fragment.BaseFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import events.CloseClockAddEvent;
import events.CoverSelectedEvent;
import messaging.EventDispatcher;
import tracking.DialogClickHelper;
import util.ActivityUtils;
import util.BufferFiles;

/**
 * The built-in background covers, keeping the alarm's cover and a picture from the gallery.
 * Choosing one posts it and closes the picker.
 */
public class BackgroundCoverFragment extends BaseFragment<FragmentBackgroundCoverBinding> {

    /**
     * Request code that ties the gallery result in onActivityResult to pickImage; results with any
     * other code are ignored.
     */
    public static final int REQUEST_PICK_IMAGE = 10006;

    /**
     * Runs parallel to COVER_NAMES: the adapter takes its count from this array and indexes both
     * arrays with the same position, so both must keep the same length and order.
     */
    private static final int[] COVER_DRAWABLES = {R.drawable.clock_cover_sunrise, R.drawable.clock_cover_ocean, R.drawable.clock_cover_forest};
    private static final int[] COVER_NAMES = {R.string.cover_sunrise, R.string.cover_ocean, R.string.cover_forest};

    /** A background cover: the file of its picture and its name. */
    public static class Cover {
        private final String coverPath;
        private final String coverName;

        public Cover(String coverPath, String coverName) {
            this.coverPath = coverPath;
            this.coverName = coverName;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getCoverName() {
            return coverName;
        }
    }

    private RecyclerView coverList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_background_cover;
    }

    @Override
    public void initView() {
        coverList = binding.getRoot().findViewById(R.id.rv_cover);
        // Three tiles per row.
        coverList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        showCovers();
    }

    @Override
    public void initListeners() {
        binding.getRoot().findViewById(R.id.tv_cover_none).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                // A null cover, posted as is.
                choose(null);
            }
        });
        binding.getRoot().findViewById(R.id.tv_cover_pick).setOnClickListener(new ActionClickListener(this, 5));
    }

    public void showCovers() {
        coverList.setAdapter(new CoverAdapter());
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picked image comes back in onActivityResult with this code.
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick of this request that carries a content address is used; a
        // cancelled pick returns without a cover or a toast.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                // Opening or copying the picked content can throw an IOException, which shows the
                // save-failed toast instead of choosing.
                choose(new Cover(saveCover(requireContext().getContentResolver().openInputStream(data.getData()), "custom"), "Custom"));
            } catch (IOException e) {
                ActivityUtils.showToast(R.string.cover_save_failed);
            }
        }
    }

    /** Posts the cover (null keeps the alarm's cover), which saves the alarm, then closes the picker and the add screen. */
    public void choose(Cover cover) {
        // The cover event is posted before the close event, and both before the activity finishes.
        EventDispatcher.post(new CoverSelectedEvent(cover));
        EventDispatcher.post(new CloseClockAddEvent());
        // getActivity is null once the fragment is detached; the two events are still posted then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private Cover builtInCover(int position) throws IOException {
        // The file takes the drawable's resource entry name, so each built-in cover has its own
        // file, and a second tap on the same tile targets the same path again.
        return new Cover(saveCover(getResources().openRawResource(COVER_DRAWABLES[position]), getResources().getResourceEntryName(COVER_DRAWABLES[position])),
                getString(COVER_NAMES[position]));
    }

    /** The cover's picture as a file under the app's files, which the ringing alarm's screen shows. */
    private String saveCover(InputStream in, String name) throws IOException {
        // The target is files/covers/name; a gallery pick always uses the name custom, so every
        // gallery pick targets the same file. The returned file's path becomes the cover's path.
        return BufferFiles.copy(in, new File(new File(requireContext().getFilesDir(), "covers"), name)).getPath();
    }

    /** A cover's tile: its name, under its picture where it has one. */
    static RecyclerView.ViewHolder coverHolder(ViewGroup parent) {
        TextView item = new TextView(parent.getContext());
        item.setGravity(Gravity.CENTER);
        // Padding is given in pixels, not dp.
        item.setPadding(8, 8, 8, 8);
        item.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.clock_add_text));
        // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
        return new RecyclerView.ViewHolder(item) {
        };
    }

    private final class CoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return coverHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            TextView item = (TextView) holder.itemView;
            item.setText(COVER_NAMES[position]);
            // Puts the picture above the name.
            item.setCompoundDrawablesWithIntrinsicBounds(0, COVER_DRAWABLES[position], 0, 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogClickHelper.trackClick(v);
                    try {
                        // The picture is copied only when a tile is tapped, not when the grid is
                        // shown.
                        choose(builtInCover(position));
                    } catch (IOException e) {
                        ActivityUtils.showToast(R.string.cover_save_failed);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return COVER_DRAWABLES.length;
        }
    }
}
